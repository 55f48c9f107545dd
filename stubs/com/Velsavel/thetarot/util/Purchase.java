/*
 * Stand-in for the in-app billing helper's Purchase: a bought item, named by its SKU. The billing
 * stand-in never makes one, since nothing is bought here.
 */
package com.Velsavel.thetarot.util;

public class Purchase
{
    private final String sku;

    public Purchase(String sku)
    {
        this.sku = sku;
    }

    public String getSku()
    {
        return sku;
    }
}
