/*
 * Handles messages for ClientApp: for what 16 it rebuilds a RequestResult from arg1 and shows a
 * notice for no-network or failure outcomes. It then passes the result back to the RequestThread
 * carried in obj. Other message codes fall through untouched. When $change is set, the whole body
 * is replaced by the dispatched call.
 */
package com.example.apple.appdata;

import android.os.Handler;
import android.os.Message;

import com.android.tools.fd.runtime.IncrementalChange;
import com.example.apple.request.BaseRequest;
import com.example.apple.request.RequestThread;
import com.dalvobex.apple.shijianlin.R;

public class ClientApp$1 implements Handler.Callback {
    public static volatile IncrementalChange $change;
    
    public final ClientApp clientApp;
    
    public ClientApp$1(ClientApp clientApp) {
        
        super();
        this.clientApp = clientApp;
    }
    
    /**
     * Returns false from its own body, so Handler still runs its own handleMessage for the same
     * message after this callback.
     */
    public boolean handleMessage(Message message) {
        boolean handled = false;
        IncrementalChange incrementalchange = $change;
        if(incrementalchange != null) {
            handled = ((Boolean)incrementalchange._access$dispatch("handleMessage.(Landroid/os/Message;)Z", new Object[] {
                this, message
            })).booleanValue();
        } else {
            switch(message.what) {
            default:
                break;
    
            case 16:
                // arg1 carries the enum ordinal, so arg1 0 maps to the first declared constant; an
                // arg1 outside the enum's range throws here.
                BaseRequest.RequestResult requestResult = BaseRequest.RequestResult.values()[message.arg1];
                RequestThread requestThread = (RequestThread)message.obj;
                if(requestResult.equals(BaseRequest.RequestResult.RESULT_NO_NET)) {
                    // The isShowing check keeps an already visible notice from having its text
                    // replaced or being shown twice.
                    if(ClientApp.access$000(clientApp) != null && !ClientApp.access$000(clientApp).isShowing()) {
                        ClientApp.access$000(clientApp).setMessage(clientApp.getString(R.string.no_net_work));
                        ClientApp.access$000(clientApp).show();
                    }
                } else
                if(requestResult.equals(BaseRequest.RequestResult.RESULT_FAIL) && ClientApp.access$000(clientApp) != null && !ClientApp.access$000(clientApp).isShowing()) {
                    ClientApp.access$000(clientApp).setMessage(clientApp.getString(R.string.failed));
                    ClientApp.access$000(clientApp).show();
                }
                // The thread is notified for every result, after any notice is shown; a message
                // without a RequestThread is skipped.
                if(requestThread != null)
                    requestThread.hanlderResult(requestResult);
                break;
            }
        }
        return handled;
    }
}
