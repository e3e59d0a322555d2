/*
 * Carries the inputs and outcome of a face verification request as public mutable fields, with no
 * logic or validation: identifiers and signatures, result codes, the person's name and id number,
 * raw image, video and NFC bytes, media lists, and OCR, NFC and protocol details.
 */
package face.model;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;

import com.dtf.face.config.ProtocolContent;
import com.dtf.face.network.model.NfcInfo;
import com.dtf.face.network.model.OCRInfo;

import java.util.List;

/**
 * 人脸验证数据
 * 存储人脸识别请求的各种数据
 */
public class FaceVerifyData {

    public String bizId;

    public String sceneId;

    public String sign;

    public String nfcSignature;

    public String errorCode;

    public String message;

    public String resultCode;

    public String token;

    public String language;

    public String name;

    public String idNumber;

    public byte[] faceImage;

    public byte[] videoData;

    public byte[] nfcData;

    public float brightness;

    public float quality;

    /**
     * Keeps this Context reachable for as long as the object is.
     */
    public Context context;

    public List<String> videoList;

    public List<String> photoList;

    public List<String> extraList;

    public Rect faceRect;

    public String deviceInfo;

    public NfcInfo nfcInfo;

    public ProtocolContent protocolContent;

    public List<Pair<String, String>> protocolFields;

    public OCRInfo ocrInfo;
}
