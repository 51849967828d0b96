/*
 * Reports a width and height and measures from an error code and two untyped lists, returning an
 * int from measure2.
 */
package app.layout7;

import java.util.ArrayList;

import app.config9.ErrorCode;

public interface Measurable {
    int getWidth();

    int getHeight();

    int measure2(ErrorCode errorCode, ArrayList firstList, ArrayList secondList);
}
