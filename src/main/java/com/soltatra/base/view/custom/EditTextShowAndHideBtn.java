/*
 * Password input row: a LinearLayout that inflates edit_show_hide, holding an EditText, an eye
 * icon that toggles masking, and a clear icon that empties the field. init wires all three, and
 * every edit passes through one TextWatcher. That watcher resets the text colour, reports the text
 * to inputChangeListener, and shows or hides the clear and eye icons according to mShowClear and
 * mFollowInput. Masking starts with PointerPasswordTransformationMethod and is swapped with
 * HideReturnsTransformationMethod by changeShow, with isShow recording which one is active.
 * isCorrectFormat and isError paint the text red until the next edit resets it.
 */
package com.soltatra.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.R;

import unnamed.PasswordInputFilter;
import unnamed.ToastUtils;

public class EditTextShowAndHideBtn extends LinearLayout {
  /**
   * True while the text is shown in plain form, false while it is masked.
   */
  private boolean isShow = false;
  private EditText password;
  private ImageView mEyeIv;
  private ImageView mClearIv;
  private InputChangeListener inputChangeListener;
  private ShowChangeListener showChangeListener;
  private boolean mShowClear = true;//是否显示清除按钮
  private boolean mFollowInput = false;//是否跟随内容显隐切换按钮


  public EditText getEditText() {
    return password;
  }

  public void setHint(String hint) {
    if (password != null) {
      password.setHint(hint);
    }
  }

  public void setInputChangeListener(
      InputChangeListener inputChangeListener) {
    this.inputChangeListener = inputChangeListener;
  }

  public interface InputChangeListener {
    void change(String inputString);
  }

  public interface ShowChangeListener {
    void change(boolean isShow);
  }

  public void setShowChangeListener(ShowChangeListener showChangeListener) {
    this.showChangeListener = showChangeListener;
  }

  public EditTextShowAndHideBtn(Context context) {
    this(context, null);
  }

  /**
   * Only the TextWatcher reads this, so it takes effect on the next edit; when false, the clear
   * icon is left as it was.
   */
  public void showClear(boolean show) {
    mShowClear = show;
  }


  /**
   * Checks the trimmed text for 6 to 16 characters: "abc12" (5) fails, shows the toast and turns
   * the text red, while "abc123" passes.
   */
  public boolean isCorrectFormat() {
    if (!getPassword().matches("^.{6,16}$")) {
      ToastUtils.show(StringUtils.getString(R.string.login_account_lenght_error_tip));
      password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));
      return false;
    } else {
      return true;
    }
  }

  /**
   * true shows plain text and false masks it. The cursor moves to the trimmed length, which never
   * exceeds the full length, so for "abc  " it lands at 3.
   */
  public void changeShow(boolean isClick) {
    if (isClick) {
      isShow = true;
      mEyeIv.setImageResource(R.drawable.ic_eye);
      //自动切换到文本
      password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    } else {
      isShow = isClick;
      mEyeIv.setImageResource(R.drawable.ic_eye_off);
      //自动切换到密文
      password.setTransformationMethod(new PointerPasswordTransformationMethod());
    }
    password.setSelection(password.getText().toString().trim().length());
  }

  /**
   * Setting empty text runs the TextWatcher, which hides the clear icon when mShowClear is set.
   */
  public void change() {
    password.setText("");
  }

  public EditTextShowAndHideBtn(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public void isError() {
    password.setTextColor(getContext().getResources().getColor(R.color.color_FF504e));

  }

  @SuppressLint("NewApi")
  private void init(AttributeSet attrs) {
    // attrs is null when the one-argument constructor is used; the lookup then yields defaults, so
    // the background stays bg_input_grey.
    TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.EditTextShowAndHideBtn);
    int background = R.drawable.bg_input_grey;
    if (array != null) {
      background = array.getResourceId(R.styleable.EditTextShowAndHideBtn_editTextBackground, background);
      // The TypedArray is recycled right after its single read.
      array.recycle();
    }
    this.setBackground(ContextCompat.getDrawable(getContext(), background));
    setGravity(Gravity.CENTER_VERTICAL);
    // attachToRoot is true, so the inflated children go into this layout and the return value is
    // this view.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_show_hide, this, true);
    password = view.findViewById(R.id.et_password);
    password.setHint(StringUtils.getString(R.string.hint_pass));
    mEyeIv = view.findViewById(R.id.show);
    mClearIv = view.findViewById(R.id.iv_clear);
    mClearIv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        password.setText("");
      }
    });
    mEyeIv.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // Flips the current state and reports the new value after changeShow has applied it.
        changeShow(!isShow);
        if (showChangeListener != null)
          showChangeListener.change(isShow);
      }
    });
    password.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Any red error colour from isCorrectFormat or isError is undone by the next edit.
        password.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        if (inputChangeListener != null) {
          inputChangeListener.change(s.toString());
        }
        if (mShowClear) {
          if (s.toString().length() > 0) {
            mClearIv.setVisibility(VISIBLE);
          } else {
            mClearIv.setVisibility(GONE);
          }
        }

        if (mFollowInput) {
          if (s.toString().length() > 0) {
            mEyeIv.setVisibility(VISIBLE);
          } else {
            mEyeIv.setVisibility(GONE);
          }
        }
      }
    });
    // Starts masked, matching isShow's initial false.
    password.setTransformationMethod(new PointerPasswordTransformationMethod());
  }

  /**
   * 设置可输入最大长度
   */
  public void setMaxLength(int maxLength) {
    if (password != null) {
      // Replaces every existing filter, including a maxLength set in XML, with this length limit
      // plus PasswordInputFilter.
      password.setFilters(new InputFilter[]{
          new InputFilter.LengthFilter(maxLength),
          new PasswordInputFilter()
      });
    }
  }

  public void setHintColor(int color) {
    if (password != null) {
      password.setHintTextColor(color);
    }
  }

  /**
   * Turning it on hides the eye until text is typed; turning it off does not show the eye again.
   */
  public void setFollowInput(boolean follow) {
    mFollowInput = follow;
    if (follow) {
      mEyeIv.setVisibility(GONE);
    }
  }

  /**
   * Returns the trimmed text, or "" if the field is null.
   */
  public String getPassword() {
    return password != null ? password.getText().toString().trim() : "";
  }

  /** Shows the typed password as dots, through PasswordCharSequence. */
  public class PointerPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
      return new PasswordCharSequence(source);
    }
  }

  /**
   * Masks every position while length follows the source, so the cursor and layout keep the
   * source's positions.
   */
  public class PasswordCharSequence implements CharSequence {
    private CharSequence mSource;

    public PasswordCharSequence(CharSequence source) {
      mSource = source;
    }

    @Override
    public char charAt(int index) {
      return '\u2022'; // Every character is masked
    }

    @Override
    public int length() {
      return mSource.length();
    }

    @Override
    public CharSequence subSequence(int start, int end) {
      return mSource.subSequence(start, end);
    }
  }
}
