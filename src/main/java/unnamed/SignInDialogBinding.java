/*
 * Binds the sign-in dialog layout to a SignInDialogViewModel. Setting the model or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind, and onFieldChange adds a bit when
 * the observed today flag or item list changes. executeBindings then clears the flags and,
 * according to which bits were set, swaps the submit button against the signed-in label, attaches
 * the click command and fills the recycler. Flags are read and written under the instance lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.happy.happywalk.R;

/**
 * 签到弹窗
 */
public class SignInDialogBinding extends DialogSignInBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The background, dismiss and medal images have no binding tags and are found by id at indices
     * 4 to 6; indices 0 to 3 come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 4);
        sViewsWithIds.put(R.id.dismiss_dialog, 5);
        sViewsWithIds.put(R.id.iv_medal, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.admvvm.frame.widget.ShapeTextView signedInTextView;

    public SignInDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering view indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SignInDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 holds the today sign-in flag and slot 1 holds the item list.
        super(bindingComponent, root, 2
            , (com.admvvm.frame.widget.ShapeTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.submitButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The signed-in label at index 3 is held by this class, unlike the views handed to super.
        this.signedInTextView = (com.admvvm.frame.widget.ShapeTextView) bindings[3];
        this.signedInTextView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, replacing the all-ones starting value of mDirtyFlags with the
        // invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the only variable this binding accepts; any other id returns false.
        if (11 == variableId) {
            setViewModel((com.elritec.app.ui.sign_in.SignInDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elritec.app.ui.sign_in.SignInDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of every mask (0xe, 0xd, 0xc), so a new model refreshes visibility, the
            // click command and the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; only fieldId 0, the whole-object
        // change id, sets a dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTodaySignInFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.elritec.app.ui.sign_in.SignInItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTodaySignInFlag(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMTodaySignInFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.elritec.app.ui.sign_in.SignInItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set new bits and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        int submitButtonVisibility = 0;
        BindingCommand viewModelOnClickCommandSignIn = null;
        com.elritec.app.ui.sign_in.SignInDialogViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elritec.app.ui.sign_in.SignInItemViewModel> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.elritec.app.ui.sign_in.SignInItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelMTodaySignInFlag = null;
        int signedInTextVisibility = 0;
        boolean todaySignedIn = false;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xe covers items, viewModel and invalidateAll; a change to the today flag alone
                // (0x1) skips the list.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.getItemBinding();
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                        }
                        updateRegistration(1, viewModelItems);
                }
                // 0xd covers the today flag, viewModel and invalidateAll. For example, setting the
                // flag to 1 marks 0x1: 0x1 & 0xd is nonzero, so both visibilities are recomputed,
                // while 0x1 & 0xc and 0x1 & 0xe are 0, so the click command and the list are left
                // untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mTodaySignInFlag
                            viewModelMTodaySignInFlag = viewModel.getMTodaySignInFlag();
                        }
                        // Registering null when there is no model removes the listener from a
                        // previous model's flag.
                        updateRegistration(0, viewModelMTodaySignInFlag);


                        // read viewModel.mTodaySignInFlag.get() == 1
                        todaySignedIn = ViewDataBinding.safeUnbox((viewModelMTodaySignInFlag != null) ? viewModelMTodaySignInFlag.get() : null) == 1;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(todaySignedIn) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // the sign-in button is hidden once today's sign-in is done, the signed-in label is shown instead
                    submitButtonVisibility = ((todaySignedIn) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // A null field or null value unboxes to 0, so todaySignedIn is false: the
                    // button is VISIBLE and the label GONE. A value of 1 reverses both.
                    signedInTextVisibility = ((todaySignedIn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The command is reread only when the model changes or everything is invalidated,
                // because no observable feeds it.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onClickCommandSignIn
                            viewModelOnClickCommandSignIn = viewModel.getOnClickCommandSignIn();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setVisibility(submitButtonVisibility);
            this.signedInTextView.setVisibility(signedInTextVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model the command passed here is null.
            ClickBindingAdapter.onClickCommand(this.submitButton, viewModelOnClickCommandSignIn, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // When the model is null, the list is set with a null binding and null items.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTodaySignInFlag
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
