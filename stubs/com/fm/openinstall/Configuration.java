// Stand-in for OpenInstall (com.fm.openinstall): SDK options; the app uses the defaults.
package com.fm.openinstall;

public class Configuration {
    private Configuration() {
    }

    public static Configuration getDefault() { return new Configuration(); }

    public static class Builder {
        /**
         * Takes no options here, unlike the SDK's builder, which sets options such as ad tracking.
         */
        public Configuration build() { return new Configuration(); }
    }
}
