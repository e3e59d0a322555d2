/*
 * Edit text with a bundled typeface and 1.5× line height that supports mentioning people. Typing @
 * triggers the input filter, which resyncs personMap from the LDSpans in the text and asks the
 * OnJumpListener to pick a contact. The caller passes the choice to handleResult, which removes
 * the typed @, enforces a limit of five and a duplicate check, and then calls setImageSpan to
 * insert the name under an LDSpan. resetSpan rebuilds personMap from the spans in the text, and
 * getAtUsers serialises it as a JSON array.
 */
package cn.com.velsalia.app.widget.ttf;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.style.DynamicDrawableSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import cn.com.velsalia.app.R;
import cn.com.velsalia.app.widget.ttf.ateditext.LDSpan;
import cn.com.velsalia.app.widget.ttf.ateditext.Person;

import toast.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义字体
 * <p/>
 * */
@SuppressLint("AppCompatCustomView")
public class PhtEditTextView extends EditText {

    /**
     * Style code from attribute index 0; it is 0 without attributes, which the default branch
     * handles as regular.
     */
    private int phtType;

    private final int BOLD = 1;    //加粗

    private final int HEAVY = 2;   //重字

    private final int LIGHT = 3;

    private final int MEDIUM = 4;  //中等

    private final int REGULAR = 5;

    private KeyListener mListener;
    /**
     * Receives each LDSpan built by setImageSpan.
     */
    public List<DynamicDrawableSpan> spans = new ArrayList<>();

    public PhtEditTextView(Context context) {
        super(context);
        init(context, null);
    }

    public PhtEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PhtEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private Context myContext;

    /**
     * Mentioned people keyed by id, in insertion order; it is only as current as the last
     * resetSpan call.
     */
    private Map<String,Person> personMap = new LinkedHashMap<>();

    /**输入@时传给OnJumpListener的请求码*/
    public static final int CODE_PERSON = 5;

    private void init(Context context, AttributeSet attrs) {
        myContext = context;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PhtEditTextView);
            if (ta != null) {
                phtType = ta.getInt(0, REGULAR);
            }
        }

        if (!isInEditMode()) {

            /**
             * 根据传入的type来改变类型
             * */
            Typeface typeface;

            switch (phtType) {

                case BOLD:
                    typeface = TtfUtil.get().getTfBold();
                    break;

                case HEAVY:
                    typeface = TtfUtil.get().getTfHeavy();
                    break;

                // The LIGHT code uses TtfUtil's tfNormal face.
                case LIGHT:
                    typeface = TtfUtil.get().getTfNormal();
                    break;

                case MEDIUM:
                    typeface = TtfUtil.get().getTfMedium();
                    break;

                default:
                case REGULAR:
                    typeface = TtfUtil.get().getTfRegular();
                    break;

            }
            if (typeface != null) {
                setTypeface(typeface);
            }
        }

        /**
         * 判断是否 API 28 以上
         * */

        if (Build.VERSION.SDK_INT >= 28) {

            /**字体高度为字号的1.5倍*/

            double lineHeightMultiplier = 1.5;
            // Uses TextView's int overload, so a 40px text size gives a 60px line height.
            setLineHeight((int) (getTextSize() * lineHeightMultiplier));
        }

        /**输入@时跳转选择联系人 */

        setFilters(new InputFilter[]{new MyInputFilter()});

    }

    public class MyInputFilter implements InputFilter {

        private MyInputFilter() {
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Matches only when the inserted text is exactly one half-width or full-width @, so
            // pasted text containing @ does not open the chooser.
            if(source.toString().equalsIgnoreCase("@")||source.toString().equalsIgnoreCase("＠")){

                // Refreshes personMap before the chooser opens, so handleResult's limit and
                // duplicate checks see the mentions currently in the text.
                resetSpan(getText());

                if (onJumpListener != null) {
                    onJumpListener.goToChooseContact(CODE_PERSON);
                }


            }

            // Returning source unchanged keeps the @ in the text; handleResult deletes it
            // afterwards.
            return source;

        }
    }

    /**
     * Clears only the map. The spans stay in the text, so the next resetSpan repopulates it.
     */
    public void cleanMap(){

        if(personMap!=null)
            personMap.clear();

    }


    /**
     * Returns "[]" when no one is mentioned. The nickname is the stored name, which carries a
     * leading #.
     */
    public String getAtUsers() {

        JSONArray atList = new JSONArray();

        // Resyncs first, so mentions the user deleted from the text are left out.
        resetSpan(getText());

        Collection<Person> persons = personMap.values();

        for(Person person : persons){

            JSONObject o = new JSONObject();

            try {
                o.put("user_id", person.getId());
                o.put("nickname",person.getName());
                o.put("avatar", person.getAvatar());
            } catch (JSONException e) {
                // The object is still added, holding whichever fields were put before the failure.
                e.printStackTrace();
            }

            atList.put(o);
        }

        return atList.toString();
    }

    public void handleResult(String id, String name, String avatar) {

        // With an empty id or name nothing changes, and the typed @ stays.
        if (TextUtils.isEmpty(id) ||TextUtils.isEmpty(name)) {
            return;
        }

        int index=this.getSelectionStart();

        if(index>=1){
            // Deletes the character before the cursor, expected to be the @ that opened the
            // chooser. This runs before the checks below, so the @ is removed even when the person
            // is rejected.
            this.getText().replace(index-1,index,"");
        }

        // The count comes from the resync the filter ran when @ was typed.
        if(personMap.size()==5){
            ToastUtil.showCustomToast(myContext,"最多只能@5名用户");
            return;
        }


        if(personMap.containsKey(id)){
            ToastUtil.showCustomToast(myContext,"你已经@过他了");
            return;
        }

        setImageSpan(id, name, avatar);

    }



    public void resetSpan(Editable editable){

        if(editable==null)return;

        // Collects every LDSpan in the text, so deleted mentions drop out of the map.
        LDSpan[] lds=editable.getSpans(0,getText().length(),LDSpan.class);

        personMap.clear();

        for(LDSpan ld:lds){
            Person person=ld.getPerson();

            person.setStartIndex(editable.getSpanStart(ld));
            // The stored end is inclusive: span end minus one, which is the position of the
            // trailing #.
            person.setEndIndex(editable.getSpanEnd(ld)-1);

            personMap.put(ld.getPerson().getId(),ld.getPerson());
        }

    }


    /**
     * 插入人名及span标志
     *
     */
    public void setImageSpan(String id, String name, String avatar) {

        // The insertion point is the cursor, which sits where handleResult removed the @.
        int start=getSelectionStart();
        // For example, cursor 3 and name Tom insert "Tom#" at 3–6. Start is 3, end is 6 (the #),
        // and the span later covers 3 to 7 exclusive.
        int end=start+name.length();

        Person person=new Person();
        person.setId(id);
        // The stored name gets a leading #, while the text shows the name followed by #.
        person.setName("#"+name);
        person.setAvatar(avatar);
        person.setStartIndex(start);
        person.setEndIndex(end);

        getText().insert(start, name+"#");
        // Runs after the insert so existing mentions pick up their shifted positions; the new
        // person is then added by id.
        resetSpan(getText());
        personMap.put(id,person);

        // Rebuilds from plain text, which drops all old spans, then reattaches a fresh LDSpan for
        // each person.
        SpannableString spannableString=new SpannableString(getText().toString());

        Collection<Person> persons=personMap.values();

        for(Person pp:persons){

            LDSpan ld=new LDSpan(getContext(),pp,getTextSize());

            spans.add(ld);

            spannableString.setSpan(ld, pp.getStartIndex(), pp.getEndIndex()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        // Keeps the selection state, so replacing the text does not move the cursor.
        setTextKeepState(spannableString);

    }

    private OnJumpListener onJumpListener;

    public void setOnJumpListener(OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /**
     * Called with CODE_PERSON when @ is typed; handleResult is the method that takes the chosen
     * contact.
     */
    public interface OnJumpListener {
        void goToChooseContact(int code);
    }
}
