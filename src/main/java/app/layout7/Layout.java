/*
 * A measurable layout that reports width and height, takes a measure call with an error code and
 * two string lists, and registers LayoutListener callbacks.
 */
package app.layout7;

import java.util.ArrayList;

import app.config9.ErrorCode;

public interface Layout {
    int getWidth();

    int getHeight();

    void measure(ErrorCode errorCode, ArrayList<String> firstList, ArrayList<String> secondList);

    void addListener(LayoutListener layoutListener);
}
