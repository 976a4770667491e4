/*
 * Lets the user edit one line of text and save it to, or load it from, test.txt on the /ext0
 * storage device. run loops on its own thread. Every 100 ms it redraws the prompt and the text,
 * then acts on the last key that processEvent stored: select opens the IME, soft key 1 writes and
 * soft key 2 reads. A confirmed IME input replaces the shared text field, and both storage methods
 * use that field. Any failure is shown in an error dialog.
 */
import com.nttdocomo.device.StorageDevice;
import com.nttdocomo.fs.DoJaAccessToken;
import com.nttdocomo.fs.DoJaStorageService;
import com.nttdocomo.fs.File;
import com.nttdocomo.io.FileEntity;
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Dialog;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Font;
import com.nttdocomo.ui.Graphics;

import java.io.InputStream;
import java.io.OutputStream;

public class StorageDeviceCanvas extends Canvas implements Runnable
{
	/**
	 * -999 means no key is pending; processEvent sets the field from the event callback, and run
	 * takes it and restores -999 in one step, under the canvas's lock.
	 */
	private	int keyEvent=-999;
	// テキストエリアのデータ
	private	String text = "";

	// 再描画処理
	public void paint(Graphics g)
	{
	}
	// イベント発生時のコールバックメソッド
    public synchronized void processEvent(int type, int param) 
    {
    	// 0: キー押下イベント
    	if (type == 0)		keyEvent = param;
    }
	// IMEイベントからのコールバックメソッド
    public void processIMEEvent(int type, String text) 
    {
    	// 0: 入力確定
    	if (type == 0) {
    		// The limit counts bytes in the platform default encoding, not characters; input that
    		// is too long is rejected and the previous text stays.
    		if(text.getBytes().length<=255){
    			this.text = text;
    		}else{
    			showDialog("255バイト以内にして下さい");
    		}
    	}
    }
    private	void readStorage()
    {
        FileEntity entity = null;
        InputStream input  = null;
        // 読み込み
		DoJaAccessToken token = 
			DoJaStorageService.getAccessToken(1, 8);
        
        try{
            // Read the data from "test.txt"
	        File file = StorageDevice.getInstance("/ext0").getFolder(token).getFile("test.txt");
            entity = file.open(0);
            // Reads the data.
            input = entity.openInputStream();
            byte[] b = new byte[1024];
            // A single read into a 1024-byte buffer; an empty file makes read return -1, which the
            // next line turns into an empty string.
            int size = input.read(b);
            // 空ファイルの場合は空文字列
            text = (size > 0) ? new String(b,0,size) : "";
            input.close();
            entity.close();
        }catch(Exception e){
            // Closes whichever of the stream and entity were opened, ignores any error from
            // closing, then reports the failure.
            try {
                if (input != null) {
                	input.close();
                }
                if (entity != null) {
                    entity.close();
                }
            } catch (Exception ex) {
            }
            showDialog("読み込み失敗");
        }
    }
    // スレッド動作メソッド
    public void run()
    {
        // Graphicsオブジェクトの取得
        Graphics g = getGraphics();
        setSoftLabel( SOFT_KEY_1, "書込");
        setSoftLabel( SOFT_KEY_2, "読込");
        while(true)
        {
        	// 何度も実施される処理をループ内に記述
    		g.lock();
    		g.setColor(Graphics.getColorOfName(Graphics.WHITE));
    		g.fillRect(0,0,getWidth(),getHeight());
    		g.setColor(Graphics.getColorOfName(Graphics.BLACK));
    	    g.drawString("決定キーで入力[255バイト以内]：",0,12);
    	    g.drawString(text,0,24);
    		g.unlock(true);
    		// Keys are handled after drawing, so the result of an edit, read or write shows on the
    		// next pass. Taking and clearing the key in one step means each key event triggers its
    		// action only once, and a key pressed during that action is kept for the next pass.
    		int key;
    		synchronized(this){
    			key = keyEvent;
    			keyEvent  = -999;
    		}
    		if(key==Display.KEY_SELECT){
    			imeOn(text,0,2);
    		}else if(key==Display.KEY_SOFT1){
    			writeStorage();
    		}else if(key==Display.KEY_SOFT2){		
    			readStorage();
    		}
    		try{
    			Thread.sleep(100);
    		}catch (Exception e){			
    		}
        }
    }
	private void showDialog(String s)
	{
       Dialog dialog = new Dialog(Dialog.DIALOG_ERROR, "エラー");
       dialog.setFont(Font.getFont(1879048448));
       dialog.setText(s);
       dialog.show();
	}
    private	void writeStorage()
    {
        FileEntity entity = null;
        OutputStream output = null;
        // 書き込み
		DoJaAccessToken token = 
			DoJaStorageService.getAccessToken(1, 8);
        
        try{
            // Write the data to "test.txt"
			File file;
			// getFile is tried first; if it throws for any reason, createFile is attempted
			// instead.
			try{
    	        file = StorageDevice.getInstance("/ext0").getFolder(token).getFile("test.txt");
			}catch(Exception e){
		        file = StorageDevice.getInstance("/ext0").getFolder(token).createFile("test.txt");
			} 
            int size = text.getBytes().length;
            entity = file.open( 1 );
            // Writes the data.
            output = entity.openOutputStream();
            // For empty text no bytes are written, and readStorage later reads that back as an
            // empty string.
            if(size>0){
            	output.write(text.getBytes());
            }
            output.close();
            entity.close();
        }catch(Exception e){
            // Same cleanup as in readStorage: close what was opened, ignore close errors, then
            // show the write-failure dialog.
            try {
                if (output != null) {
                    output.close();
                }
                if (entity != null) {
                    entity.close();
                }
            } catch (Exception ex) {
            }
            showDialog("書き込み失敗");
        }
    }
}
