/*
 * Declares the contract for a text input component. It combines the border, event-listener and
 * component-view contracts with text editing, hint and font styling, cursor, IME and mask
 * settings. Many members share signatures with TextView or EditText methods, such as setSelection,
 * setFilters and setOnEditorActionListener. An EditText subclass therefore inherits those and only
 * has to add the font, hint-font, theme, mask and naming members. Fonts are exchanged as strings,
 * with separate members for the text and the hint.
 */
package app.layout2;

import component.VTComponentView;

import app.style.BorderAttributes;
import app.style.BorderAttributesSetter;
import app.screen.BaseComponent;
import app.layout3.EventListener;

import android.os.IBinder;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

public interface TextInputView extends BorderAttributesSetter, EventListener, VTComponentView {
  void addTextChangedListener(TextWatcher watcher);

  void append(CharSequence text);

  void beginBatchEdit();

  void clear();

  void endBatchEdit();

  String getFontFamily();

  String getFontSize();

  String getFontStyle();

  String getFontWeight();

  String getHintFontFamily();

  String getHintFontSize();

  String getHintFontStyle();

  String getHintFontWeight();

  /**
   * Returns Editable rather than CharSequence, matching EditText, so callers can change the
   * content in place.
   */
  Editable getText();

  String getThemeStyle();

  BaseComponent getVTUIComponent();

  IBinder getWindowToken();

  boolean isEditable();

  boolean isFocused();

  void removeTextChangedListener(TextWatcher watcher);

  void resetInput();

  void setAllowChangeCursor(boolean canChange);

  void setBorderFocusAttributes(final BorderAttributes focusedAttributes);

  void setClickable(boolean clickable);

  void setComponentHasHint(boolean componentHasHint);

  void setCursorVisible(boolean cursorVisible);

  void setError(CharSequence s);

  void setFilters(InputFilter[] filters);

  void setFocusable(boolean focusable);

  void setFontFamily(String value);

  void setFontSize(String value);

  void setFontStyle(String value);

  void setFontWeight(String value);

  void setHint(final CharSequence cs);

  void setHintFontFamily(String value);

  void setHintFontSize(String value);

  void setHintFontStyle(String value);

  void setHintFontWeight(String value);

  void setHintTextColor(int color);

  void setImeActionLabel(CharSequence charSequence, int actionId);

  void setImeOptions(int nextInputType);

  void setInputName(String inputName);

  void setInputType(int inputTypePassword);

  void setMaskCursorPosition(int position);

  void setOnClickListener(View.OnClickListener onClickListener);

  void setOnEditorActionListener(TextView.OnEditorActionListener nextInputType);

  void setPrefixLenght(int prefixLenght);

  void setRawInputType(int inputTypeNumber);

  void setSelection(int position);

  void setSuffixLenght(int suffixLenght);

  void setTag(Object object);

  void setText(CharSequence s);

  void setThemeStyle(String value);
}
