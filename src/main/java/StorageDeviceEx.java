/*
 * Application entry point: shows the storage canvas and starts its endless redraw-and-key loop on
 * a separate thread.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.IApplication;

public class StorageDeviceEx extends IApplication
{
    public void start()
    {
		// クラスのインスタンス生成
    	StorageDeviceCanvas canvas = new StorageDeviceCanvas();
    	// Displayクラスの現在画面に画面依存クラスのインスタンスをセット
    	Display.setCurrent(canvas);
    	// スレッドを開始
		Thread thread = new Thread(canvas);
		thread.start();
    }
}
