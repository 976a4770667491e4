/*
 * Launches StorageDeviceEx once for the whole class against a temporary storage directory,
 * captures everything it prints, and drives it by sending key events to the current canvas. All
 * tests share the running application, the output buffer and the one file test.txt, so each one
 * sets up the file or text it checks instead of relying on test order. press queues the input
 * method's next line, notes how much output already exists, sends the key, waits for frames, and
 * returns only the new output.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;

import java.io.*;
import java.nio.file.*;

import org.junit.*;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

/** Starts the application once, as the phone does, and presses keys on its canvas. */
public class StorageDeviceExTest
{
    /**
     * Never cleared, so press finds a test's own output by the length it had before the key.
     */
    static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    static Path file;

    @BeforeClass public static void launch() throws Exception
    {
        Path dir = Files.createTempDirectory("storage");
        // Must be set before start, since the storage stub reads this property to find device
        // directories.
        System.setProperty("storage.dir", dir.toString());
        file = Files.createDirectories(dir.resolve("ext0")).resolve("test.txt");
        System.setOut(new PrintStream(out, true, UTF_8));
        new StorageDeviceEx().start();
        // Lets the first screen be printed before any test reads the output.
        Phone.waitFrames(1);
    }
    /** Presses a key, the input method's line ready, and returns what is then printed. */
    static String press(int key, String line) throws Exception
    {
        Canvas.input = new BufferedReader(new StringReader(line));
        int mark = out.toString(UTF_8).length();
        Display.getCurrent().processEvent(0, key);
        Phone.waitFrames(2);
        return out.toString(UTF_8).substring(mark);
    }
    @Test public void start()
    {
        assertTrue(out.toString(UTF_8).startsWith("[soft1] 書込\n[soft2] 読込\n[screen]\n決定キーで入力[255バイト以内]：\n\n"));
    }
    @Test public void edit() throws Exception
    {
        assertTrue(press(Display.KEY_SELECT, "edited").endsWith("\nedited\n"));
    }
    @Test public void saveCreatesOrReplaces() throws Exception
    {
        press(Display.KEY_SELECT, "saved");
        // Deleting first shows that saving creates a missing file.
        Files.deleteIfExists(file);
        press(Display.KEY_SOFT1, "");
        assertEquals("saved", Files.readString(file));
        // Saving over longer text without truncating would give "savedr text", so the next check
        // shows the file is replaced.
        Files.writeString(file, "longer text");
        press(Display.KEY_SOFT1, "");
        assertEquals("saved", Files.readString(file));
        // soft key 1, pressed while the input method is open, still saves
        Canvas.input = new BufferedReader(new StringReader("typed")) {
            public String readLine() throws IOException {
                Display.getCurrent().processEvent(0, Display.KEY_SOFT1);
                return super.readLine();
            }
        };
        Display.getCurrent().processEvent(0, Display.KEY_SELECT);
        // Three frames, because the second key arrives from inside readLine while the first is
        // still being handled.
        Phone.waitFrames(3);
        assertEquals("typed", Files.readString(file));
    }
    @Test public void load() throws Exception
    {
        Files.writeString(file, "loaded");
        assertTrue(press(Display.KEY_SOFT2, "").endsWith("\nloaded\n"));
    }
    @Test public void textOver255BytesIsRefused() throws Exception
    {
        String max = "x".repeat(255);
        assertTrue(press(Display.KEY_SELECT, max).endsWith("\n" + max + "\n"));
        // The refused text leaves the screen unchanged, so the Graphics stub prints no new screen
        // line after the error.
        assertEquals("[input method] " + max + "\n[エラー] 255バイト以内にして下さい\n",
            press(Display.KEY_SELECT, max + "x"));
    }
    @Test public void storageFailures() throws Exception
    {
        Files.deleteIfExists(file);
        assertEquals("[エラー] 読み込み失敗\n", press(Display.KEY_SOFT2, ""));
        // A directory at the file's path makes writing fail; it is removed again so other tests
        // can write the file.
        Files.createDirectory(file);
        assertEquals("[エラー] 書き込み失敗\n", press(Display.KEY_SOFT1, ""));
        Files.delete(file);
    }
}
