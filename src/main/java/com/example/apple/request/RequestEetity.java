/*
 * A request whose body is the string given to setSendData and whose response text goes to a
 * listener for parsing.
 */
package com.example.apple.request;

public class RequestEetity extends BaseRequest{
    private String SendData;
    private OnResponsePareseListener responsePareseListener;
    public RequestEetity() {

    }

    public void setSendData(String sendData) {
        SendData = sendData;
    }

    public void setResponsePareseListener(OnResponsePareseListener responsePareseListener) {
        this.responsePareseListener = responsePareseListener;
    }

    @Override
    public String getBody() {
        // Returns null until setSendData is called.
        return SendData;
    }

    @Override
    public void onJasonParese(String responseStr) {

        // setResponsePareseListener must be called before any response arrives.
        responsePareseListener.onParese(responseStr);
    }

    public interface OnResponsePareseListener{
        public void onParese(String responseStr);
    }
}
