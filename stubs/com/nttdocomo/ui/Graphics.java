// Stand-in for the phone's graphics: unlock prints the strings drawn since lock, if they changed.
package com.nttdocomo.ui;

public class Graphics
{
    public static final int WHITE = 0, BLACK = 1;
    /** Frames drawn so far, so the phone can wait for the loop to act on a key. */
    public static volatile int frames;
    private final StringBuilder frame = new StringBuilder();
    private String shown;

    public static int getColorOfName(int name) { return name; }
    public void setColor(int color) {}
    public void fillRect(int x, int y, int width, int height) {}
    public void drawString(String s, int x, int y) { frame.append('\n').append(s); }
    public void lock() { frame.setLength(0); }
    public void unlock(boolean flush)
    {
        String s = "[screen]" + frame;
        if (!s.equals(shown)) System.out.println(shown = s);
        frames++;
    }
}
