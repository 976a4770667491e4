// Stand-in for the phone's dialog: show prints the title and text and returns as if confirmed.
package com.nttdocomo.ui;

public class Dialog
{
    public static final int DIALOG_ERROR = 2;
    private final String title;
    private String text;

    public Dialog(int type, String title) { this.title = title; }
    public void setFont(Font font) {}
    public void setText(String text) { this.text = text; }
    public void show() { System.out.println("[" + title + "] " + text); }
}
