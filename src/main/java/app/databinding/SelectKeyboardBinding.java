/*
 * Holds the enable button and keyboard switch given to its constructor, alongside a map of six
 * view ids to slots 1 to 6 that is also published as viewsWithIds. A single flag word tracks
 * pending work: E sets it to 1 and requests a rebind, D reports whether it is non-zero, and A
 * resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.nornenix.fontskeyboard.emojikeyboard.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SelectKeyboardBinding extends SelectKeyboardBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * Defaults to 0. Nothing in the constructor changes it, so hasPendingBindings starts false.
     */
    public long dirtyFlags;

static {
    // Filled before the viewsWithIds alias at the end of the class is initialized, so the alias
    // sees all six entries.
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.iv_select_keyboard_icon, 1);
    viewIndices.put(R.id.sw_select_keyboard, 2);
    viewIndices.put(R.id.tv_select_kb_title, 3);
    viewIndices.put(R.id.tv_select_kb_subtitle, 4);
    viewIndices.put(R.id.tv_select_kb_desc, 5);
    viewIndices.put(R.id.btn_enable_keyboard, 6);
}

/**
 * The button and the switch have different types, so their order is compile-checked.
 */
public SelectKeyboardBinding(Object component, View rootView, MaterialButton button, SwitchMaterial switchMaterial){
        super(component, rootView, button, switchMaterial);

        }

public void A() {
        synchronized (this){
        this.dirtyFlags = 0;
        }

        }

public boolean D() {
        synchronized (this){
        if(this.dirtyFlags != 0){
        return true;
        }
        }
        return false;
        }

public void E() {
        synchronized (this){
        this.dirtyFlags = 1;
        }

        this.H();

        }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // E, D and A are this class's names for these members; the runtime reaches them through
  // ViewDataBinding's own names.
  @Override
  public void invalidateAll() {
    E();
  }

  @Override
  public boolean hasPendingBindings() {
    return D();
  }

  @Override
  protected void executeBindings() {
    A();
  }

  void H() {
    requestRebind();
  }

  public void I(View root) {
    setRootTag(root);
  }

  /**
   * The name the mapper reads the id map by. Declared last, after the static block fills viewIndices.
   */
  public static final SparseIntArray viewsWithIds = viewIndices;
}
