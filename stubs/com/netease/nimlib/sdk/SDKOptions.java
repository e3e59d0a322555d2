// Stand-in for the NetEase IM SDK init options.
package com.netease.nimlib.sdk;

import com.netease.nimlib.log.desensitize.LogDesensitizationConfig;

public class SDKOptions {
    public String appKey;
    public LogDesensitizationConfig logDesensitizationConfig;
}
