// Stand-in for the phone's fonts.
package com.nttdocomo.ui;

public class Font
{
    public static Font getFont(int type) { return new Font(); }
}
