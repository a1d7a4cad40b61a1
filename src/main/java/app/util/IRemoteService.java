/*
 * Remote callback interface delivering a callback object, an integer error code or a reply; each
 * call can throw RemoteException.
 */
package app.util;

import android.os.IInterface;
import android.os.RemoteException;

import app.util.ReplyData;

public interface IRemoteService extends IInterface {
    void onCallback(ResultCallback resultCallback) throws RemoteException;

    void onError(int error) throws RemoteException;

    void onResult(ReplyData replyData) throws RemoteException;
}
