// Stand-in for the face-verification SDK (com.alipay.face): the outcome of one verification; 1000 means it completed.
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;
    public String deviceToken;
    public String videoFilePath;
}
