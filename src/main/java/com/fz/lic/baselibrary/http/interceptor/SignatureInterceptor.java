/*
 * Signs every outgoing OkHttp request for the app's API. It first copies the default headers and
 * client identity headers onto a rebuilt request, and adds a content-md5 header for form bodies.
 * It then builds a string to sign from the method, content type, date, the sorted x-api- headers
 * and a canonical path plus sorted query. That string is HMAC-SHA256 signed with a key derived
 * from the device id, date and nonce, and the result goes in x-api-signature. Shared state is the
 * headersBuilder field and the HttpClientHolder singleton's token, userId and appInfo. Every
 * header must be set on the builder before it is built for signing, so that the header part covers
 * it.
 */
package com.fz.lic.baselibrary.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import app.net.HttpClientHolder;

import com.fz.lic.baselibrary.utils.DeviceUuidUtils;

import com.fz.lic.baselibrary.utils.EncodingUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Stack;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignatureInterceptor implements Interceptor {

    /**
     * Default headers copied onto every request; public and mutable, and may be null, in which
     * case intercept creates an empty builder on first use.
     */
    public Headers.Builder headersBuilder;

    public SignatureInterceptor(Headers.Builder headersBuilder) {
        this.headersBuilder = headersBuilder;
    }

    @RequiresApi(api = 26)
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The request as received; its method, body and URL feed the signature, while every change
        // goes into the separate builder below.
        Request request = chain.request();
        if (headersBuilder == null) {
            headersBuilder = new Headers.Builder();
        }
        // Copy the default headers onto the request; the last value of each name wins
        Headers defaultHeaders = headersBuilder.build();
        Request.Builder header = request.newBuilder();
        for (String name : defaultHeaders.names()) {
            header.header(name, defaultHeaders.get(name));
        }

        // Date at second precision in UTC with a literal Z suffix; the same string is sent as
        // x-api-date and used in both the string to sign and the key.
        Calendar cd = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = sdf.format(cd.getTime());
        String deviceId = DeviceUuidUtils.deviceUuid.toString();
        String version = String.valueOf(HttpClientHolder.getInstance().appInfo.verCode);
        Random rnd = new Random();
        String char_list = "0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuffer sb = new StringBuffer();
        // Nonce of 16 characters drawn from the 36 digits and lowercase letters; its first
        // character is reused later as the XOR key.
        for (int i = 0; i < 16; ++i) {
            sb.append(char_list.charAt(rnd.nextInt(36)));
        }
        String nonce= sb.toString();
        // Fails fast with a NullPointerException, since the device id is concatenated into
        // headers, the string to sign and the key.
        Objects.requireNonNull(deviceId);
        String secretKey = "";
        String secretKeyOriginal = "";

        try {
            secretKey = EncodingUtils.encode(secretKeyOriginal.getBytes());
            StringBuilder stringBuilder=new StringBuilder(secretKey);
            secretKey = stringBuilder.reverse().toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        String stringToSign = date + deviceId + "ANDROID" + version + nonce;
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA1"));
            EncodingUtils.encode(mac.doFinal(stringToSign.getBytes("UTF-8")));
        }catch (Exception e){
            e.printStackTrace();
        }

        // With a token, header() replaces any existing x-api-authorization; without one,
        // addHeader() appends the device id, so an authorization value already on the request
        // stays alongside it.
        if (!TextUtils.isEmpty(HttpClientHolder.getInstance().token)) {
            header.header("x-api-authorization", HttpClientHolder.getInstance().token);
        }else {
            header.addHeader("x-api-authorization",deviceId);
        }
        // addHeader appends rather than replaces, so a name can end up with several values; the
        // header part of the signature uses only the last one.
        header.addHeader("x-api-device-id",deviceId);
        header.header("x-api-user-id", HttpClientHolder.getInstance().userId + "");
        header.header("x-api-date", date);
        header.addHeader("x-api-platform","ANDROID");
        header.header("x-api-version", version);
        header.header("x-api-signature-nonce", nonce);
        Request request1 = chain.request();
        String _m = request1.method();
        // Read from the incoming request's headers, so when the caller set no content-md5 this is
        // null, and string concatenation renders it as the text null in the string to sign.
        String _cm = request.header("content-md5");
        String _m1 = "";
        String _ct = "";
        // Only requests other than GET and DELETE that have a body get content headers; otherwise
        // the signed content-md5 and content-type parts stay empty.
        if (!_m.equals("GET") && !_m.equals("DELETE") && request1.body() != null) {
            RequestBody requestBody = request1.body();
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                int size = formBody.size();
                StringBuffer body = new StringBuffer();

                // Pairs are joined with no separator using their already encoded forms, e.g. a=1
                // and b=2 give a=1b=2, whose MD5 becomes content-md5.
                for(int i = 0; i < size; ++i) {
                    body.append(formBody.encodedName(i) + "=" + formBody.encodedValue(i));
                }
                Objects.requireNonNull(body.toString());
                header.header("content-md5", EncodingUtils.md5(body.toString()));
            }

            MediaType mediaType = request1.body().contentType();
            String contentType = mediaType == null ? "" : mediaType.toString();
            String contentLength = String.valueOf(request1.body().contentLength());
            _m1 = _cm;
            _ct = contentType;
            // Content-type is set only when the body has a media type, but content-length is
            // always set; OkHttp reports -1 when the length is unknown.
            if (mediaType != null) header.header("content-type", contentType);
            header.header("content-length", contentLength);
        }

        String stringToSignHeader = "";
        // Building here captures every header set so far, so the signature covers them;
        // x-api-signature is added only afterwards and never signs itself.
        Request request3 = header.build();
        Headers headers1 = request3.headers();
        Objects.requireNonNull(headers1);
        // Case-insensitive map keyed by lower-cased names, grouping repeated headers and iterating
        // in sorted name order.
        TreeMap<String, List<String>> result = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        for(int i = 0, size = headers1.size(); i < size; ++i) {
            String name = headers1.name(i).toLowerCase(Locale.US);
            List<String> values = result.get(name);
            if (values == null) {
                values = new ArrayList<>(2);
                result.put(name, values);
            }

            values.add(headers1.value(i));
        }

        ArrayList _arr = new ArrayList();
        Iterator entryIterator = result.entrySet().iterator();

        while (entryIterator.hasNext()) {
            Map.Entry<String, List<String>> entry = (Map.Entry) entryIterator.next();
            // Only x-api- headers are signed; because the keys are lower-cased, the prefix match
            // ignores the case of the original names.
            if (entry.getKey().startsWith("x-api-")) {
                _arr.add(entry.getKey());
            }
        }
        String[] _rows = new String[_arr.size()];

        for(int i = 0; i < _arr.size(); ++i) {
            _rows[i] = (String) _arr.get(i);
        }
        Arrays.sort(_rows);
        StringBuilder _row = new StringBuilder("");

        for(int i = 0; i < _rows.length; ++i) {
            if (i + 1 == _rows.length) {
                _row.append(_rows[i].toLowerCase() + ":" + headers1.get(_rows[i]));
            } else {
                _row.append(_rows[i].toLowerCase() + ":" + headers1.get(_rows[i]) + "");
            }
        }
        stringToSignHeader = _row.toString();
        HttpUrl urlMain = request1.url();
        String urlRequest = urlMain.toString();
        String path = null;
        try {
            // The path comes from java.net.URL and keeps any percent-encoding from the request
            // URL.
            URL url = new URL(urlMain.toString());
            path = url.getPath();
        }
        catch (MalformedURLException e) {
            throw new RuntimeException(e);
        }
        // For URLs containing this marker, the whole URL is percent-decoded first, so the query
        // values below are encoded from their decoded form.
        if(urlRequest.contains("nickname:search?")){
            try {
                urlRequest = URLDecoder.decode(urlRequest, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        String query = null;
        String q = urlRequest;
        String[] arr = null;
        String[] subArr = null;
        if (q != null) {
            q = q.trim();
            if (!q.equals("")) {
                // Splitting on ? puts the URL before the query in arr[0] and the query in arr[1];
                // text after a second ? is dropped.
                arr = q.split("\\?");
                query = arr[0];
                if (arr.length != 1)
                    subArr = arr[1].split("&");
            }
        }

        // The canonical URI is the path followed directly by the sorted parameters, with no ? or &
        // between them.
        StringBuilder hashStr = new StringBuilder(path);

        boolean isCheck = arr == null || subArr == null || subArr.length == 0;
        if (!isCheck) {
            hashStr.append("");
            // Sorts the raw k=v strings, so parameters are ordered by their full text.
            Arrays.sort(subArr);
            for(int i = 0; i < subArr.length; ++i) {
                try {
                    // Splits at the first = only; a parameter without one gets an empty value, and
                    // values are form-encoded, so a space becomes +. E.g. /v1/items?b=2&a=1 gives
                    // /v1/itemsa=1b=2.
                    String[] _v = subArr[i].split("=", 2);
                    String _k = _v[0];
                    String _q = _v.length > 1 ? _v[1] : "";
                    if (i + 1 == subArr.length) {
                        hashStr.append(_k + "=" + URLEncoder.encode(_q, "UTF-8"));
                    } else {
                        hashStr.append(_k + "=" + URLEncoder.encode(_q, "UTF-8") + "");
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        String canonicalUri = hashStr.toString();

        HttpClientHolder.getInstance();

        // Derive the HMAC key: reverse deviceId + date + nonce, URL-encode it,
        // then XOR every char with the first char of the nonce
        String _deviceId= deviceId;

        String nonnce = nonce;

        String _secretKey = _deviceId + date + nonnce;
        String __secretKey = "";
        char[] keyChars= _secretKey.toCharArray();
        Stack<Object> keyStack =  new Stack<Object>();
        // Pushing every character and popping them all back reverses the string, e.g. abc becomes
        // cba.
        for (int ii = 0;ii < keyChars.length; ++ii) {
            keyStack.push(keyChars[ii]);
        }
        for (int i = 0; i < keyChars.length; i++) {
            __secretKey = __secretKey + keyStack.pop();
        }

        // The single-argument encoder uses the platform default charset; the colons in the date
        // become %3A, so the key grows.
        String _secretKey11 =URLEncoder.encode(__secretKey);
        // The code of the nonce's first character, from 48 for 0 to 122 for z.
        int key2=nonnce.charAt(0);
        String _secretKey22= "";

        for (int i=0;i<_secretKey11.length();i++){
            char c= (char) (_secretKey11.charAt(i)^key2);

            String charString= Character.toString(c).toString();
            byte[] byte_string = charString.getBytes();
            String string = new String(byte_string);

            // Every character is XORed with the nonce code, e.g. % (37) with a (97) gives D (68);
            // the encoded key is ASCII, so each result stays below 128 and is one UTF-8 byte.
            _secretKey22= _secretKey22+ String.valueOf(c);
        }
        StringBuffer _secretKey33 = new StringBuffer();

        char[] _secretKey22List = _secretKey22.toCharArray();
        for (int j = 0; j < _secretKey22List.length; j++) {
            if (j != _secretKey22List.length - 1) {
                _secretKey33.append((int) _secretKey22List[j]).append(",");
            } else {
                _secretKey33.append((int) _secretKey22List[j]);
            }
        }


        // Parts are joined with no separators: method, content-md5, content type, date, signed
        // headers and canonical URI.
        String stringToSign1 = _m + "" + _m1 + "" + _ct + "" + date + "" + stringToSignHeader + "" + canonicalUri;
        byte[] signatureBytes;
        try {
            String signatureAlgorithm = "HmacSHA256";
            Mac sha256_HMAC = Mac.getInstance(signatureAlgorithm);
            SecretKeySpec secret_key = new SecretKeySpec(_secretKey22.getBytes("UTF-8"), signatureAlgorithm);
            sha256_HMAC.init(secret_key);
            // getBytes() without a charset uses the platform default to encode the string to sign,
            // while the key bytes are explicitly UTF-8.
            signatureBytes = sha256_HMAC.doFinal(stringToSign1.getBytes());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        new String(signatureBytes, "UTF-8");

        StringBuffer _cipherText = new StringBuffer();
        for (int i=0; i<signatureBytes.length; ++i) {
            _cipherText.append(",").append(signatureBytes[i] & 0xFF);
        }

        String cipherText = "";
        try {
            // If the encoder throws, the signature header is sent with an empty value.
            cipherText = EncodingUtils.encode(signatureBytes);
        }catch (Exception e){
            e.printStackTrace();
        }
        header.header("x-api-signature", cipherText);


        RequestBody requestBody = request1.body();
        if (requestBody instanceof FormBody) {
            FormBody formBody = (FormBody) requestBody;
        }

        // Sends the rebuilt request; its method, URL and body are those of the original request.
        return chain.proceed(header.build());
    }
}
