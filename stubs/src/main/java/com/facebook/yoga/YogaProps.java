/*
 * Stand-in for the Yoga flexbox layout library (com.facebook.yoga:yoga). The served library lays out through a
 * native libyoga.so built for Android (it needs libandroid, liblog and bionic libc) that cannot load on this
 * machine; this pure-Java stand-in keeps the members the app calls.
 */
package com.facebook.yoga;

/** The style setters of a node that the app's style appliers write through. */
public interface YogaProps {
    void setMargin(YogaEdge edge, float margin);

    void setMarginPercent(YogaEdge edge, float percent);

    void setMarginAuto(YogaEdge edge);

    void setPadding(YogaEdge edge, float padding);

    void setPaddingPercent(YogaEdge edge, float percent);

    void setPosition(YogaEdge edge, float position);

    void setPositionPercent(YogaEdge edge, float percent);

    void setBorder(YogaEdge edge, float border);
}
