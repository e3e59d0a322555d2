// Stand-in for the NetEase IM SDK switch for masking personal data in logs.
package com.netease.nimlib.log.desensitize;

public class LogDesensitizationConfig {
}
