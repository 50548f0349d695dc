/*
 * Binds a user-center screen to a UserCenterViewModel. The constructor pulls the views out of the
 * inflated hierarchy, and setUserVm and the observable-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and refreshes only the
 * affected views. The view model's four ObservableFields (default head drawable, language, device
 * id, head image) are watched under local ids 0 to 3. The click commands are rebound only when the
 * view model itself is replaced or everything is invalidated.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.happy.happywalk.R;

public class UserCenterBinding extends UserCenterActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, keyed to their slot in the bindings
     * array; the toolbar lands in slot 9, which the constructor passes on as the TitleBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.widget.TextView deviceIdText;
    @NonNull
    private final android.widget.LinearLayout languageLayout;
    @NonNull
    private final android.widget.TextView languageText;
    @NonNull
    private final android.widget.LinearLayout userAgreementLayout;
    @NonNull
    private final android.widget.LinearLayout privacyPolicyLayout;
    @NonNull
    private final android.widget.LinearLayout aboutUsLayout;

    /**
     * Bits: 0x1 head default, 0x2 language, 0x4 device id and 0x8 head image changed, 0x10 view
     * model replaced, 0x20 full invalidation. The starting value of -1 sets every bit, but the
     * constructor's invalidateAll overwrites it with 0x20 before any bind.
     */
    private long mDirtyFlags = -1L;
    public UserCenterBinding(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 10-slot array from root: slot 0 is the root layout, slots 1 to 8 are
        // the views cast below, and slot 9 is the toolbar from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserCenterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 4 is the number of observable local fields, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (com.admvvm.frame.widget.ShapeLinearLayout) bindings[2]
                , (com.hjq.bar.TitleBar) bindings[9]
            );
        // Each captured view has its tag cleared, and setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.imageView.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.deviceIdText = (android.widget.TextView) bindings[3];
        this.deviceIdText.setTag(null);
        this.languageLayout = (android.widget.LinearLayout) bindings[4];
        this.languageLayout.setTag(null);
        this.languageText = (android.widget.TextView) bindings[5];
        this.languageText.setTag(null);
        this.userAgreementLayout = (android.widget.LinearLayout) bindings[6];
        this.userAgreementLayout.setTag(null);
        this.privacyPolicyLayout = (android.widget.LinearLayout) bindings[7];
        this.privacyPolicyLayout.setTag(null);
        this.aboutUsLayout = (android.widget.LinearLayout) bindings[8];
        this.aboutUsLayout.setTag(null);
        this.shapeLinearLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x20 and schedules the first executeBindings, so every view is written
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x20 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field callback, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 maps to setUserVm; any other id is reported as not set by returning
        // false.
        if (10 == variableId) {
            setUserVm((com.elritec.app.ui.user.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserVm(@Nullable com.elritec.app.ui.user.UserCenterViewModel UserVm) {
        // The new model's fields are not watched until executeBindings runs updateRegistration
        // again; bit 0x10 makes every block there re-read the model and rebind the commands.
        this.userVm = UserVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 head default, 1 language, 2
        // device id, 3 head image. A true return reports that a rebind is needed.
        switch (localFieldId) {
        case 0 :
            return onChangeUserVmHeadDefault((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        case 1 :
            return onChangeUserVmLanguage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeUserVmDeviceId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeUserVmHeadImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserVmHeadDefault(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> UserVmHeadDefault, int fieldId) {
        // Only fieldId 0 sets a bit; any other property id leaves the flags untouched and returns
        // false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the head-default handler, but for bit 0x2.
     */
    private boolean onChangeUserVmLanguage(androidx.databinding.ObservableField<java.lang.String> UserVmLanguage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x4.
     */
    private boolean onChangeUserVmDeviceId(androidx.databinding.ObservableField<java.lang.String> UserVmDeviceId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule again, setting bit 0x8.
     */
    private boolean onChangeUserVmHeadImg(androidx.databinding.ObservableField<java.lang.String> UserVmHeadImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userVmLanguageGet = null;
        BindingCommand userVmGetAboutUsCommand = null;
        // Read once, so every block in this pass works on the same model reference.
        com.elritec.app.ui.user.UserCenterViewModel userVm = this.userVm;
        java.lang.String userVmDeviceIdGet = null;
        android.graphics.drawable.Drawable userVmHeadDefaultGet = null;
        BindingCommand userVmGetUserAgreementCommand = null;
        BindingCommand userVmGetHeadCommand = null;
        BindingCommand userVmGetCopyCommand = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> userVmHeadDefault = null;
        java.lang.String userVmHeadImgGet = null;
        BindingCommand userVmGetPrivacyPolicyCommand = null;
        androidx.databinding.ObservableField<java.lang.String> userVmLanguage = null;
        BindingCommand userVmGetLanguageCommand = null;
        androidx.databinding.ObservableField<java.lang.String> userVmDeviceId = null;
        androidx.databinding.ObservableField<java.lang.String> userVmHeadImg = null;

        // 0x3f covers all six bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 stands for head default, head image, view model or invalidate. For example,
            // headImg.set alone gives 0x8, and 0x8 & 0x39 = 0x8 while its AND with 0x32, 0x30 and
            // 0x34 is 0, so only this block and the image update run.
            if ((dirtyFlags & 0x39L) != 0) {

                        if (userVm != null) {
                            // read userVm.headDefault
                            userVmHeadDefault = userVm.getHeadDefault();
                            // read userVm.headImg
                            userVmHeadImg = userVm.getHeadImg();
                        }
                        // Moves the watches for slots 0 and 3 onto the current fields; when userVm
                        // is null, both are null and the old fields stop being watched.
                        updateRegistration(0, userVmHeadDefault);
                        updateRegistration(3, userVmHeadImg);


                        if (userVmHeadDefault != null) {
                            // read userVm.headDefault.get()
                            userVmHeadDefaultGet = userVmHeadDefault.get();
                        }
                        if (userVmHeadImg != null) {
                            // read userVm.headImg.get()
                            userVmHeadImgGet = userVmHeadImg.get();
                        }
                }
            // 0x32 stands for language, view model or invalidate.
            if ((dirtyFlags & 0x32L) != 0) {

                        if (userVm != null) {
                            // read userVm.language
                            userVmLanguage = userVm.getLanguage();
                        }
                        updateRegistration(1, userVmLanguage);


                        if (userVmLanguage != null) {
                            // read userVm.language.get()
                            userVmLanguageGet = userVmLanguage.get();
                        }
                }
            // Commands are read through plain getters, not observables, so they refresh only on
            // bit 0x10 or 0x20.
            if ((dirtyFlags & 0x30L) != 0) {


                        if (userVm != null) {
                            // read userVm.getAboutUsCommand()
                            userVmGetAboutUsCommand = userVm.getAboutUsCommand();
                            // read userVm.getPrivacyPolicyCommand()
                            userVmGetPrivacyPolicyCommand = userVm.getPrivacyPolicyCommand();
                            // read userVm.getLanguageCommand()
                            userVmGetLanguageCommand = userVm.getLanguageCommand();
                            // read userVm.getHeadCommand()
                            userVmGetHeadCommand = userVm.getHeadCommand();
                            // read userVm.getUserAgreementCommand()
                            userVmGetUserAgreementCommand = userVm.getUserAgreementCommand();
                            // read userVm.getCopyCommand()
                            userVmGetCopyCommand = userVm.getCopyCommand();
                        }
                }
            // 0x34 stands for device id, view model or invalidate.
            if ((dirtyFlags & 0x34L) != 0) {


                        if (userVm != null) {
                            // read userVm.deviceId
                            userVmDeviceId = userVm.getDeviceId();
                        }
                        updateRegistration(2, userVmDeviceId);


                        if (userVmDeviceId != null) {
                            // read userVm.deviceId.get()
                            userVmDeviceIdGet = userVmDeviceId.get();
                        }
                }

                if ((dirtyFlags & 0x39L) != 0) {
                    // Both head values go into one call, so a change to either field reapplies the
                    // image using the other field's current value too.
                    ImageBindingAdapter.setImageUri(this.imageView, userVmHeadImgGet, userVmHeadDefaultGet, 1, 0, 0, 0);
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    // When userVm is null, every command passed in this block is null.
                    ClickBindingAdapter.onClickCommand(this.imageView, userVmGetHeadCommand, false);
                    ClickBindingAdapter.onClickCommand(this.languageLayout, userVmGetLanguageCommand, false);
                    ClickBindingAdapter.onClickCommand(this.userAgreementLayout, userVmGetUserAgreementCommand, false);
                    ClickBindingAdapter.onClickCommand(this.privacyPolicyLayout, userVmGetPrivacyPolicyCommand, false);
                    ClickBindingAdapter.onClickCommand(this.aboutUsLayout, userVmGetAboutUsCommand, false);
                    ClickBindingAdapter.onClickCommand(this.shapeLinearLayout, userVmGetCopyCommand, false);
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    // Passes null when the model or its deviceId field is null.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceIdText, userVmDeviceIdGet);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    // Passes null when the model or its language field is null.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageText, userVmLanguageGet);
                }
        }
    }
}
