/*
 * Extends the shared feed holder for posts with several pictures: three row containers and nine
 * picture views, all looked up by id in the constructor after the shared views.
 */
package cn.com.velsalia.app.main.discover.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.com.velsalia.app.R;

public class DynamicImageOtherHolder extends DynamicHolder {

    /**
     * Row containers are typed as plain View, so only View methods such as visibility are
     * available on them without a cast.
     */
    public View rowOneLl;
    public View rowTwoLl;
    public View rowThreeLl;

    /**
     * Nine picture slots named one to nine, each matching the id it is looked up by.
     */
    public ImageView imOtherPicOne;
    public ImageView imOtherPicTwo;
    public ImageView imOtherPicThree;
    public ImageView imOtherPicFour;
    public ImageView imOtherPicFive;
    public ImageView imOtherPicSix;
    public ImageView imOtherPicSeven;
    public ImageView imOtherPicEight;
    public ImageView imOtherPicNine;

    public DynamicImageOtherHolder(@NonNull View view) {
        super(view);
        rowOneLl = view.findViewById(R.id.rowOneLl);
        rowTwoLl = view.findViewById(R.id.rowTwoLl);
        rowThreeLl = view.findViewById(R.id.rowThreeLl);
        imOtherPicOne = view.findViewById(R.id.imOtherPicOne);
        imOtherPicTwo = view.findViewById(R.id.imOtherPicTwo);
        imOtherPicThree = view.findViewById(R.id.imOtherPicThree);
        imOtherPicFour = view.findViewById(R.id.imOtherPicFour);
        imOtherPicFive = view.findViewById(R.id.imOtherPicFive);
        imOtherPicSix = view.findViewById(R.id.imOtherPicSix);
        imOtherPicSeven = view.findViewById(R.id.imOtherPicSeven);
        imOtherPicEight = view.findViewById(R.id.imOtherPicEight);
        imOtherPicNine = view.findViewById(R.id.imOtherPicNine);
    }

}
