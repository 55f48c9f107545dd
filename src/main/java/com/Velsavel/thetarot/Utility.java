/*
 * Offers a static Log method whose body does nothing with msg.
 */
package com.Velsavel.thetarot;

public class Utility {

    public static void Log(String msg) {
    }
}
