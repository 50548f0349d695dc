/*
 * Binds the privacy screen: the agree and disagree buttons run the view model's click commands,
 * and the title text is built from string resources. Setting the view model marks flag 0x1 and
 * rebinds, while invalidateAll sets 0x2. executeBindings takes and clears the flags under the
 * lock, re-reads both commands and rehooks the buttons on either flag, and rebuilds the title only
 * on 0x2. The screen observes no fields, so only these two paths trigger a bind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.happywalk.R;
import com.elritec.app.ui.privacy.PrivacyViewModel;
import com.elritec.app.utils.BindingAdapterUtilsKt;

/**
 * Built from the inflated root: mapBindings fills nine slots, the constructor hands eight of them
 * to the base class and keeps the root itself.
 */
public class PrivacyActivityBindingImpl extends PrivacyActivityBinding {

    /**
     * There are no included layouts, so mapBindings only collects the tagged views and the ID
     * views below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view IDs to slots in the array that mapBindings fills. Slots 4 to 8 hold views with
        // IDs but no binding expressions in this class.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers match the casts in the constructor: 4 to 6 are TextViews, while 7 and 8
        // are PrivacyViews.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(com.happy.happywalk.R.id.sub_title, 5);
        sViewsWithIds.put(com.happy.happywalk.R.id.we_promise, 6);
        sViewsWithIds.put(com.happy.happywalk.R.id.privacy_view, 7);
        sViewsWithIds.put(com.happy.happywalk.R.id.privacy_view2, 8);
    }
    /**
     * Slot 0 is the scroll view root, kept here only to clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PrivacyActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count: tagged views 0 to 3 plus the five ID views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PrivacyActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange always declines.
        super(bindingComponent, root, 0
            , (com.admvvm.frame.widget.ShapeTextView) bindings[2]
            , (com.admvvm.frame.widget.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.elritec.app.widgets.PrivacyView) bindings[7]
            , (com.elritec.app.widgets.PrivacyView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags on the bound views are cleared once the bindings are mapped.
        this.agreeButton.setTag(null);
        this.disagreeButton.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the static title text is set even before a view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending flags with 0x2. Every block still runs, because both
                // masks below include that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag, the initial all-ones value included, means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the view model's variable ID. Any other ID is ignored and reported with false.
        if (11 == variableId) {
            setViewModel((com.elritec.app.ui.privacy.PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PrivacyViewModel ViewModel) {
        // The model is stored before the flag is set, so the bind that follows reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit so the next bind reads both click commands again.
            mDirtyFlags |= 0x1L;
        }
        // 11 is the same variable ID that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change arrives here; returning false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made during the bind
            // schedules another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        PrivacyViewModel viewModel = mViewModel;
        // viewModel.onClickCommandNegative
        BindingCommand viewModelOnClickCommandNegative = null;
        // viewModel.onClickCommandPositive
        BindingCommand viewModelOnClickCommandPositive = null;

        // 0x3 covers both flags. With a null view model, both commands stay null and are handed on
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelOnClickCommandNegative = viewModel.getOnClickCommandNegative();
                    // read viewModel.onClickCommandPositive
                    viewModelOnClickCommandPositive = viewModel.getOnClickCommandPositive();
                }
        }
        // The positive command goes to the agree button and the negative one to the disagree
        // button; both are rehooked whenever either flag is set.
        if ((dirtyFlags & 0x3L) != 0) {
            ClickBindingAdapter.onClickCommand(this.agreeButton, viewModelOnClickCommandPositive, false);
            ClickBindingAdapter.onClickCommand(this.disagreeButton, viewModelOnClickCommandNegative, false);
        }
        // Only flag 1 rebuilds the title text, which does not depend on the view model. It runs
        // after invalidateAll but not after setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {
            // privacyMore receives the title view, the first text, two empty strings, the policy
            // text and the third text, all read from resources on each pass.
            BindingAdapterUtilsKt.privacyMore(this.titleText, this.titleText.getResources().getString(com.happy.happywalk.R.string.privacy_more_text1), "", "", this.titleText.getResources().getString(com.happy.happywalk.R.string.privacy_policy), this.titleText.getResources().getString(com.happy.happywalk.R.string.privacy_more_text3));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
