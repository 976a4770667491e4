// Stand-in for the phone: starts StorageDeviceEx and takes each input line as a key or, while the
// input method is open, as its text; ends at the end of input.
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;

import java.io.*;
import java.util.Map;

public class Phone
{
    public static void main(String[] args) throws Exception
    {
        Map<String, Integer> keys =
            Map.of("select", Display.KEY_SELECT, "soft1", Display.KEY_SOFT1, "soft2", Display.KEY_SOFT2);
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        Canvas.input = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        new StorageDeviceEx().start();
        waitFrames(1);
        for (String line; (line = Canvas.input.readLine()) != null; ) {
            if (!keys.containsKey(line)) continue;
            Display.getCurrent().processEvent(0, keys.get(line));
            waitFrames(2);
        }
        System.exit(0);
    }
    /** Waits (5 s at most) until the canvas has acted on a key, then into its loop's sleep. */
    static void waitFrames(int n) throws InterruptedException
    {
        int end = Graphics.frames + n;
        for (int i = 0; i < 1000 && Graphics.frames < end; i++) Thread.sleep(5);
        Thread.sleep(20);
    }
}
