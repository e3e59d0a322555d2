/*
 * Downloads and unpacks gift effect archives, each into its own folder named by gift id under
 * FILE_GIFT. getGift fetches gift groups from the API on an IO thread and passes them to
 * getHasEffectGiftList. That method keeps one gift for each distinct non-empty effect URL and
 * starts a background thread that runs GiftEffectDown. For each gift, GiftEffectDown makes sure
 * the folder exists and downloads the archive if it is not on disk, extracting it when the
 * download finishes. If the archive is already there but no config.json has been extracted, it
 * extracts it again, and Unzip writes the entries into the archive's own folder.
 */
package cn.com.velsalia.app.main.message.gift;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import cn.com.velsalia.app.Constant;
import cn.com.velsalia.app.base.AppFileConfig;
import cn.com.velsalia.app.http.ApiService;
import cn.com.velsalia.app.http.bean.gift.GiftBean;
import cn.com.velsalia.app.http.bean.gift.GiftInfoBeans;
import cn.com.velsalia.app.http.bean.gift.GiftsBean;
import cn.com.velsalia.app.utils.fileDownLoad.DownFileUtils;
import cn.com.velsalia.app.utils.fileDownLoad.DownLoadListener;

import com.fz.lic.baselibrary.http.bean.APIResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import rx.scheduler.AndroidSchedulers;

public class GiftUtils {

    /**
     * Returns the text between the last "/" and the last ".", so ".../gift/effect.zip" gives
     * "effect". Returns null when either character is absent.
     */
    private static String GetFileName(String _strPath) {
        String strFileName;
        int s = _strPath.lastIndexOf("/");
        int e = _strPath.lastIndexOf(".");
        if ((s == -1) || (e == -1)) {
            strFileName = null;
        } else {
            strFileName = _strPath.substring(s + 1, e);
        }
        return strFileName;
    }


    /**
     * Does folder creation and extraction inside the loop, so callers run it off the main thread,
     * as getHasEffectGiftList does.
     */
    public static void GiftEffectDown(ArrayList<GiftBean> beanArrayList) {

        for (int i = 0; i < beanArrayList.size(); i++) {
            String url = beanArrayList.get(i).getEffectUrl();
            createGiftDir(beanArrayList.get(i).getGiftId());
            // The archive is saved under the URL's base name without its extension, inside
            // FILE_GIFT/<giftId>/, which is also the extraction target.
            String fileName = GetFileName(Constant.STORAGE_DOMAIN + url);
            File file = new File(AppFileConfig.FILE_GIFT + File.separator + beanArrayList.get(i).getGiftId() + File.separator + fileName);
            String zipIn = file.getPath();
            File zipOpfile = new File(AppFileConfig.FILE_GIFT + File.separator + beanArrayList.get(i).getGiftId() + File.separator);
            String zipOp = zipOpfile.getPath();
            // A config.json in the gift folder is taken as the sign that extraction already
            // happened; an archive on disk without it is extracted again.
            if (!file.exists()) {

                // The download is asynchronous; extraction runs only from onFinish, and progress
                // and failure callbacks do nothing.
                DownFileUtils.getInstance().downLoadGiftZip(Constant.STORAGE_DOMAIN + url, new DownLoadListener() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFinish() {
                        Unzip(zipIn, zipOp);
                    }

                    @Override
                    public void onFail(String errorInfo) {

                    }
                }, zipIn);

            } else {
                File speedFile = new File(AppFileConfig.FILE_GIFT + File.separator + beanArrayList.get(i).getGiftId() + File.separator + "config.json");
                if (!speedFile.exists()) {
                    Unzip(zipIn, zipOp);
                }
            }
        }
    }

    /**
     * Extracts each entry of zipIn into zipOp with a 4 KB buffer, creating parent folders as
     * needed.
     */
    private static void Unzip(String zipIn, String zipOp) {
        try {
            FileInputStream fis = new FileInputStream(zipIn);
            ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis));
            ZipEntry entry;
            // The canonical base ends with a separator, so the prefix test below does not match a
            // sibling folder whose name only starts with the same text.
            String basePath = new File(zipOp).getCanonicalPath() + File.separator;

            while ((entry = zis.getNextEntry()) != null) {
                // Errors are caught per entry, so one entry that fails to write does not stop the
                // remaining entries.
                try {
                    int count;
                    byte data[] = new byte[4096];

                    String name = entry.getName();
                    File destinationFilePath = new File(zipOp, name);
                    // Entries whose resolved path lands outside the output folder, such as names
                    // containing "../", are skipped.
                    if (!destinationFilePath.getCanonicalPath().startsWith(basePath)) {
                        continue;
                    }
                    File file = new File(destinationFilePath.getParent());

                    if (!file.exists()) {
                        file.mkdirs();
                    }

                    FileOutputStream fos = new FileOutputStream(destinationFilePath);
                    BufferedOutputStream dest = new BufferedOutputStream(fos, 4096);
                    // read returns -1 at the end of the current entry, not at the end of the whole
                    // archive.
                    while ((count = zis.read(data, 0, 4096)) != -1) {

                        dest.write(data, 0, count);
                    }
                    dest.flush();
                    dest.close();
                } catch (Exception ex) {

                    ex.printStackTrace();
                }
            }
            zis.close();
        } catch (Exception e) {

            e.printStackTrace();
        }


    }

    /**
     * Creates FILE_GIFT/<GiftId> if it is missing and returns it; an existing folder is left as it
     * is.
     */
    private static File createGiftDir(long GiftId) {
        File mfile = new File(AppFileConfig.FILE_GIFT + File.separator + GiftId + File.separator);
        if (!mfile.exists()) {
            mfile.mkdirs();
        }
        return mfile;
    }

    @SuppressLint("CheckResult")
    public static void getGift() {
        // Subscribes on the IO scheduler and delivers on the main thread; errors go to the empty
        // error consumer.
        ApiService.createVideoService().getGifts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.getMainScheduler()).subscribe(new Consumer<APIResult<GiftsBean>>() {
            @Override
            public void accept(APIResult<GiftsBean> giftsBeanAPIResult) throws Exception {
                if (giftsBeanAPIResult != null) {
                    GiftsBean giftsBean = giftsBeanAPIResult.getData();
                    ArrayList<GiftInfoBeans> giftlist = giftsBean.getGifts();
                    getHasEffectGiftList(giftlist);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    /**
     * A null list returns at once; groups whose gift list is null are skipped.
     */
    public static void getHasEffectGiftList(ArrayList<GiftInfoBeans> giftInfoList) {
            if (giftInfoList == null) {
                return;
            }

            @SuppressLint("UseSparseArrays") HashMap<String, GiftBean> identFilter = new HashMap<>();
            for (int i = 0; i < giftInfoList.size(); i++) {
                ArrayList<GiftBean> giftList = giftInfoList.get(i).getGifts();
                if (giftList == null) {
                    continue;
                }
                for (int j = 0; j < giftList.size(); j++) {
                    GiftBean giftBean = giftList.get(j);
                    if (!TextUtils.isEmpty(giftBean.getEffectUrl())) {// 选出有动画效果的礼物
                        // Keyed by effect URL, the first gift seen with a given URL is kept, so
                        // gifts that share one effect download it only once.
                        if (identFilter.get(giftBean.getEffectUrl())==null) {
                            identFilter.put(giftBean.getEffectUrl(),giftBean);
                        }

                    }
                }
            }

            final Collection values = identFilter.values();
            final ArrayList<GiftBean> list = new ArrayList<>(values);
            int resultSize = list.size();
            // A thread is started only when at least one gift has an effect URL.
            if (resultSize > 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GiftEffectDown(list);
                    }
                }).start();
            }
        }




}
