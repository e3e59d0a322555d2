/*
 * Contract for stages of a handler chain. init prepares a stage with a context and a settings map.
 * Each other method takes a request map and a callback and returns true when the stage took the
 * request; CallbackChain then stops asking further handlers.
 */
package app.log;

import android.content.Context;

import com.dtf.face.network.APICallback;

import java.util.Map;

public interface ChainHandler
{
    void init(final Context p0, final Map<String, Object> p1);

    boolean sendFirst(final Map<String, Object> p0, final APICallback<Map<String, Object>> p1);

    boolean sendReverse(final Map<String, Object> p0, final APICallback<Map<String, Object>> p1);

    boolean check(final Map<String, Object> p0, final APICallback<Map<String, Object>> p1);

    boolean verify(final Map<String, Object> p0, final APICallback<Map<String, Object>> p1);

    boolean process(final Map<String, Object> p0, final APICallback<Map<String, Object>> p1);

    boolean report(final Map<String, Object> p0, final APICallback<Map<String, Object>> p1);


}
