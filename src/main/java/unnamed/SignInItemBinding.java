/*
 * Binds one sign-in list row to a SignInItemViewModel and a click listener. The setters and the
 * observable-field callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later snapshots those bits and updates only the views whose inputs changed. Bits: 1 finish flag
 * changed, 2 name changed, 4 item set, 8 listener set, 16 full invalidation. A row click ends in
 * _internalCallbackOnClick, which passes the current item to the current listener.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.admvvm.frame.widget.ShapeConstraintLayout;
import com.admvvm.frame.widget.ShapeTextView;
import com.elritec.app.bean.SignInAwardConfigTaskListElement;
import com.elritec.app.ui.sign_in.SignInItemViewModel;
import com.elritec.app.ui.sign_in.SignInViewModel;
import com.happy.happywalk.R;

public class SignInItemBinding extends SignInItemBindingBase implements ClickHandler.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views with these ids fill slots 7 to 9 of the ten-slot bindings array, and the constructor
     * passes them to the base class.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Pending-change bits; after construction every read and write happens under this object's
     * lock.
     */
    private long dirtyFlags;
    @NonNull
    private final ShapeConstraintLayout rootLayout;
    @NonNull
    private final TextView coinNumText;
    @NonNull
    private final TextView totalDaysText;
    @Nullable
    private final View.OnClickListener clickListener;

    public SignInItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }

    private SignInItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ShapeTextView) bindings[8], (ShapeTextView) bindings[2], (ShapeTextView) bindings[3], (TextView) bindings[9], (ImageView) bindings[7], (TextView) bindings[4], (ProgressBar) bindings[5]);
        // invalidateAll below replaces this with 16, so the first pass binds every view.
        this.dirtyFlags = -1L;
        this.openButton.setTag(null);
        this.finishedButton.setTag(null);
        this.rootLayout = (ShapeConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinNumText = (TextView) bindings[1];
        this.coinNumText.setTag(null);
        this.totalDaysText = (TextView) bindings[6];
        this.totalDaysText.setTag(null);
        this.nameText.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(root);
        // Created once here; the first bindings pass attaches it to the row because bit 16 is set
        // then.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    /**
     * Returns false for any id other than the item's and the listener's, so the caller knows this
     * layout does not take that variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            this.setItem((SignInItemViewModel) variable);
        } else if (8 == variableId) {
            this.setListener((SignInViewModel.ItemClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItem(@Nullable SignInItemViewModel item) {
        // Bit 4 makes the next pass recompute all item-derived views and re-register the item's
        // finish-flag and name fields.
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setListener(@Nullable SignInViewModel.ItemClickListener listener) {
        // Bit 8 lies outside every mask in executeBindings, so a new listener redraws nothing; the
        // click callback reads this field when a click arrives.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * These local ids match the updateRegistration calls in executeBindings: 0 is the item's
     * finish flag and 1 is its name.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean rebindRequired = false;
        switch (localFieldId) {
            case 0:
                rebindRequired = this.onChangeItemFinishFlag((ObservableField) object, fieldId);
                break;
            case 1:
                rebindRequired = this.onChangeItemName((ObservableField) object, fieldId);
        }

        return rebindRequired;
    }

    private boolean onChangeItemFinishFlag(ObservableField<Integer> itemFinishFlag, int fieldId) {
        // Only field id 0 marks the flag dirty; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeItemName(ObservableField<String> itemName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them under the lock, so a change that
            // arrives during this pass sets new bits for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int continuousSignInNum = 0;
        SignInItemViewModel item = this.item;
        String totalDays = null;
        int openButtonVisibility = 0;
        int dayNum = 0;
        int finishedButtonVisibility = 0;
        boolean canOpenBtn = false;
        String coinNumTxt = null;
        String itemNameString = null;
        SignInAwardConfigTaskListElement bean = null;
        int isComplete;
        ObservableField<String> itemName;
        // 23 is 16|4|2|1, so values are recomputed only when something other than the listener
        // changed.
        if ((23L & dirtyFlags) != 0L) {
            if ((20L & dirtyFlags) != 0L) {
                // With a null item every value keeps its default: texts null, progress 0 of 0,
                // open button INVISIBLE.
                if (item != null) {
                    totalDays = item.getTotalDays();
                    continuousSignInNum = item.getContinuousSignInNum();
                    canOpenBtn = item.isShowCanOpenBtn();
                    coinNumTxt = item.getCoinNumTxt(false);
                    bean = item.getBean();
                }

                if ((dirtyFlags & 20L) != 0L) {
                    if (canOpenBtn) {
                        dirtyFlags |= 256L;
                    } else {
                        dirtyFlags |= 128L;
                    }
                }

                // The default 0 is View.VISIBLE, so the open button shows only when
                // isShowCanOpenBtn is true.
                if (!canOpenBtn) {
                    openButtonVisibility = View.INVISIBLE;
                }

                if (bean != null) {
                    dayNum = bean.getDayNum();
                }
            }

            if ((21L & dirtyFlags) != 0L) {
                ObservableField<Integer> finishFlagField = null;
                if (item != null) {
                    finishFlagField = item.getFinishFlag();
                }

                // Moves the change listener onto the current item's finish-flag field, so a later
                // set on that field reaches onFieldChange with local id 0.
                this.updateRegistration(0, finishFlagField);
                // safeUnbox turns a null value into 0. Example: 1 gives isComplete 1 and a visible
                // finished button; 0, 2 or a missing field give INVISIBLE.
                Integer finish = ViewDataBinding.safeUnbox(finishFlagField != null ? finishFlagField.get() : null);
                isComplete = finish == 1 ? 1 : 0;
                if ((dirtyFlags & 21L) != 0L) {
                    if (isComplete != 0) {
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }

                if (isComplete == 0) {
                    finishedButtonVisibility = View.INVISIBLE;
                }
            }

            // 22 is 16|4|2: the item was replaced or its name field changed.
            if ((dirtyFlags & 22L) != 0L) {
                itemName = null;
                if (item != null) {
                    itemName = item.getName();
                }

                this.updateRegistration(1, itemName);
                if (itemName != null) {
                    itemNameString = itemName.get();
                }
            }
        }

        if ((20L & dirtyFlags) != 0L) {
            this.openButton.setVisibility(openButtonVisibility);
            TextViewBindingAdapter.setText(this.coinNumText, coinNumTxt);
            TextViewBindingAdapter.setText(this.totalDaysText, totalDays);
            // The max is set before the progress so the new progress is not clamped to the old
            // max. Example: dayNum 7 and 3 consecutive days show 3 of 7.
            this.progressBar.setMax(dayNum);
            this.progressBar.setProgress(continuousSignInNum);
        }

        if ((21L & dirtyFlags) != 0L) {
            this.finishedButton.setVisibility(finishedButtonVisibility);
        }

        // Only invalidateAll sets bit 16, so the row listener is attached on the first pass and
        // after each full invalidation.
        if ((16L & dirtyFlags) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }

        if ((22L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, itemNameString);
        }

    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads item and listener when the click happens, so the latest setters apply. sourceId
        // and the view are ignored, with no listener the click does nothing, and a null item is
        // passed on as null.
        SignInItemViewModel item = this.item;
        SignInViewModel.ItemClickListener itemClickListener = this.listener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This replaces any pending bits, but 16 is part of every mask in executeBindings, so
            // the next pass refreshes all views.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.hongbao_bg, 7);
        viewIdMap.put(R.id.btn, 8);
        viewIdMap.put(R.id.day_one, 9);
    }
}
