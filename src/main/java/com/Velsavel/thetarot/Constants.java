/*
 * Holds a single build-wide switch that gates log output.
 */
package com.Velsavel.thetarot;

public class Constants {

    public static final boolean LOG_VISIBLE = false; // true => 로그 출력 시, false => 빌드 시
}
