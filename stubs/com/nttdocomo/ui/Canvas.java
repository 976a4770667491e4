// Stand-in for the phone's canvas; the input method takes the next line of the phone's input.
package com.nttdocomo.ui;

import java.io.BufferedReader;

public abstract class Canvas
{
    public static final int SOFT_KEY_1 = 0, SOFT_KEY_2 = 1;
    /** The phone's input, shared by its keys and the input method. */
    public static BufferedReader input;
    private final Graphics graphics = new Graphics();

    public abstract void paint(Graphics g);
    public void processEvent(int type, int param) {}
    public void processIMEEvent(int type, String text) {}
    public Graphics getGraphics() { return graphics; }
    public int getWidth() { return 240; }
    public int getHeight() { return 240; }
    public void setSoftLabel(int key, String label)
    {
        System.out.println("[soft" + (key + 1) + "] " + label);
    }
    public void imeOn(String text, int displayMode, int inputMode)
    {
        System.out.println("[input method] " + text);
        try {
            String line = input.readLine();
            if (line != null) processIMEEvent(0, line);
        } catch (java.io.IOException e) {
        }
    }
}
