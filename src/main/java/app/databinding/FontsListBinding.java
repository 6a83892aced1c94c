package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.nornenix.fontskeyboard.emojikeyboard.R;

public final class FontsListBinding extends FontsListBindingBase {

public static final SparseIntArray viewIndices;

    /**
     * Starts at 0, so D() reports false until E() sets it.
     */
    public long dirtyFlags;

static {
    viewIndices = new SparseIntArray();
    viewIndices.put(R.id.iv_fonts_top_img, 1);
    viewIndices.put(R.id.tv_fonts_screen_title, 2);
    viewIndices.put(R.id.tv_fonts_screen_top_subtitle, 3);
    viewIndices.put(R.id.rv_fonts_list, 4);
}

    public FontsListBinding(Object component, View rootView,
                               RecyclerView recyclerView) {
        super(component, rootView, recyclerView);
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

/**
 * Sets the flag before H() runs, so D() returns true from then until A() clears it.
 */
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
