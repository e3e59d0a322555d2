// Stand-in for Matisse (com.zhihu.matisse): the options of the current pick, filled by SelectionCreator and read by the picker.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.ImageEngine;

import java.util.Set;

public final class SelectionSpec {
    private static final SelectionSpec INSTANCE = new SelectionSpec();
    public Set<MimeType> mimeTypeSet;
    public boolean mediaTypeExclusive;
    public boolean showSingleMediaType;
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public int gridExpectedSize;
    public float thumbnailScale;
    public ImageEngine imageEngine;
    public boolean originalable;

    private SelectionSpec() { reset(); }

    public static SelectionSpec getInstance() { return INSTANCE; }

    public static SelectionSpec getCleanInstance() {
        INSTANCE.reset();
        return INSTANCE;
    }

    private void reset() {
        mimeTypeSet = null;
        mediaTypeExclusive = true;
        showSingleMediaType = false;
        themeId = 0;
        orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
        countable = false;
        maxSelectable = 1;
        capture = false;
        captureStrategy = null;
        spanCount = 3;
        gridExpectedSize = 0;
        thumbnailScale = 0.5f;
        // Without an imageEngine call the engine stays null in this stub, unlike Matisse, whose
        // reset installs its Glide engine.
        imageEngine = null;
        originalable = false;
    }

    /**
     * Here showSingleMediaType is ignored, unlike Matisse, which also requires it to be set.
     */
    public boolean onlyShowImages() {
        if (mimeTypeSet == null) return false;
        for (MimeType t : mimeTypeSet) if (!t.isImage()) return false;
        return true;
    }

    public boolean onlyShowVideos() {
        if (mimeTypeSet == null) return false;
        for (MimeType t : mimeTypeSet) if (!t.isVideo()) return false;
        return true;
    }
}
