/*
 * Serializable holder of four public mutable strings, each null until assigned.
 */
package app.screen;

import java.io.Serializable;

public final class StringRecord implements Serializable {
    public String text1;
    public String text2;
    public String text3;
    public String text4;
}
