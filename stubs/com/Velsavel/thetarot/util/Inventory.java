/*
 * Stand-in for the in-app billing helper's Inventory: what the user owns. Nothing is ever bought
 * here, so it holds no purchase.
 */
package com.Velsavel.thetarot.util;

public class Inventory
{
    public Purchase getPurchase(String sku)
    {
        return null;
    }
}
