// Stand-in for the phone's display: key codes and the current canvas.
package com.nttdocomo.ui;

public class Display
{
    public static final int KEY_SELECT = 20, KEY_SOFT1 = 21, KEY_SOFT2 = 22;
    private static Canvas current;

    public static void setCurrent(Canvas canvas) { current = canvas; }
    public static Canvas getCurrent() { return current; }
}
