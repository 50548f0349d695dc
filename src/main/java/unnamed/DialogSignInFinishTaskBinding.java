/*
 * Binds the sign-in finish dialog layout to a SignInFinishTaskDialogViewModel and shows the
 * model's coinNum text in coinText. Setting the model, or a change to the observed coinNum field,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, moves the observer to the current coinNum when needed, and writes the text. The
 * constructor maps seven views from the root, passes five of them to the superclass and keeps the
 * root layout and coin text itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.admvvm.frame.widget.ShapeTextView;
import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.ui.sign_in.SignInFinishTaskDialogViewModel;
import com.happy.happywalk.R;

/**
 * Binds dialog_sign_in_finish_task: the coins won. Dirty bits: 0x1 viewModel.coinNum, 0x2
 * viewModel, 0x4 full rebind.
 */
public class DialogSignInFinishTaskBinding extends SignInFinishTaskDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Assigns view ids to slots 2 to 6 of the bindings array, matching the casts passed to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.bannerAdView, 3);
        sViewsWithIds.put(R.id.finish_button, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.icon, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView coinText;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogSignInFinishTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogSignInFinishTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: the one observable, coinNum, is watched at local field id 0.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (MaxAdView) bindings[3]
                , (ShapeTextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coinText = (TextView) bindings[1];
        this.coinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11: binding id of the "viewModel" variable
        if (11 == variableId) {
            setViewModel((SignInFinishTaskDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SignInFinishTaskDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 11 are told first. requestRebind schedules executeBindings rather than
        // running it here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 counts. Any other change returns false and causes no
        // rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SignInFinishTaskDialogViewModel viewModel = this.viewModel;
        ObservableField<String> coinNum = viewModel != null ? viewModel.getCoinNum() : null;
        // 0x6 means the model was replaced or everything is invalid, so the observer moves to the
        // new coinNum, and a null model unregisters slot 0. Flags of just 0x1 skip this step and
        // only refresh the text.
        if ((dirtyFlags & 0x6L) != 0) {
            updateRegistration(0, coinNum);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rewrites the text. A null model or null field shows null text.
            TextViewBindingAdapter.setText(this.coinText, coinNum != null ? coinNum.get() : null);
        }
    }
}
