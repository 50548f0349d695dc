/*
 * Binds this layout's views to a CoinViewModel. setVm and the seven observable-field handlers set
 * bits in mDirtyFlags and request a rebind. executeBindings then reads only the vm fields whose
 * masks match, re-registers their observers and pushes the results into the views. Clicks go
 * through ClickHandler instances to _internalCallbackOnClick, which calls the vm's click methods.
 * mDirtyFlags is shared by the setters, the handlers and the binding pass, and it is only touched
 * under the object lock.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.happy.happywalk.R;

/**
 * Dirty bits in mDirtyFlags are 0x1 func3, 0x2 func1, 0x4 storeItems, 0x8 isRefreshing, 0x10
 * balanceCoin, 0x20 func2, 0x40 money, 0x80 vm and 0x100 full invalidation. Each rebind mask joins
 * its own bit with 0x80 and 0x100, so func3 uses 0x181.
 */
public class CoinFragmentBindingImpl extends CoinFragmentBinding implements ClickHandler.ClickCallback {

    /**
     * No layouts are included, so sIncludes is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions are keyed to their slots 9 to 14 in the 15-entry
        // bindings array. They reach the superclass as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(com.happy.happywalk.R.id.iv_coin, 10);
        sViewsWithIds.put(com.happy.happywalk.R.id.func_layout, 11);
        sViewsWithIds.put(com.happy.happywalk.R.id.guideline, 12);
        sViewsWithIds.put(com.happy.happywalk.R.id.ad_layout, 13);
        sViewsWithIds.put(com.happy.happywalk.R.id.bannerAdView, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView moneyText;
    /**
     * These views and moneyText above are held only by this class. The private constructor fills
     * them from slots 3, 1, 6, 7 and 0.
     */
    @NonNull
    private final android.widget.ImageView userImage;
    @NonNull
    private final android.widget.ImageView func2Image;
    @NonNull
    private final android.widget.ImageView func3Image;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener withdrawListener;
    /**
     * These listeners and withdrawListener above are ClickHandlers with distinct source ids, so
     * the single _internalCallbackOnClick can tell the five views apart.
     */
    @Nullable
    private final android.view.View.OnClickListener func3Listener;
    @Nullable
    private final android.view.View.OnClickListener userListener;
    @Nullable
    private final android.view.View.OnClickListener func2Listener;
    @Nullable
    private final android.view.View.OnClickListener func1Listener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CoinFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count. Slot 0 is the SwipeRefreshLayout root, slots 1 to 8 hold
        // views with expressions, and slots 9 to 14 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CoinFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local observable fields match localFieldId 0 to 6 in onFieldChange and the
        // updateRegistration slots in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[13]
            , (com.applovin.mediation.ads.MaxAdView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (com.elritec.app.widgets.shadow.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings found these views by tag, and each tag is cleared once its view is captured.
        this.recyclerView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.imageLeft.setTag(null);
        this.moneyText = (android.widget.TextView) bindings[3];
        this.moneyText.setTag(null);
        this.userImage = (android.widget.ImageView) bindings[1];
        this.userImage.setTag(null);
        this.func2Image = (android.widget.ImageView) bindings[6];
        this.func2Image.setTag(null);
        this.func3Image = (android.widget.ImageView) bindings[7];
        this.func3Image.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.swipeRefreshLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be found from that
        // view later.
        setRootTag(root);
        // listeners
        this.withdrawListener = new ClickHandler(this, 2);
        this.func3Listener = new ClickHandler(this, 5);
        this.userListener = new ClickHandler(this, 1);
        this.func2Listener = new ClickHandler(this, 4);
        this.func1Listener = new ClickHandler(this, 3);
        // Marks everything dirty so the first pass binds all values and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits instead of adding to them. Nothing is lost,
                // because every mask in executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
        synchronized(this) {
            // mDirtyFlags starts at -1 and the constructor sets it to 0x100, so a new binding
            // reports pending bindings until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id that setVm also passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller this layout has no such variable. A non-CoinViewModel
        // object under id 12 makes the cast throw.
        if (12 == variableId) {
            setVm((com.elritec.app.ui.coin.CoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.elritec.app.ui.coin.CoinViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x80 is part of every mask, so a new vm makes the next pass re-read all seven fields
            // and re-point all seven registrations.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(12);
        // Bits from several changes accumulate until executeBindings takes them all at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot k reports to the handler that sets dirty bit 1 << k. Slot 0 (func3) sets 0x1, slot
        // 3 (isRefreshing) sets 0x8 and slot 6 (money) sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFunc3((androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean>) object, fieldId);
            case 1 :
                return onChangeVmFunc1((androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean>) object, fieldId);
            case 2 :
                return onChangeVmItemsWeekly((androidx.databinding.ObservableList<com.elritec.app.ui.coin.BannerItemViewModel>) object, fieldId);
            case 3 :
                return onChangeVmIsRefreshing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmBalanceCoin((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeVmFunc2((androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean>) object, fieldId);
            case 6 :
                return onChangeVmMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot asks for no rebind.
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole observable, sets the dirty bit, and returning true
     * asks for a rebind. The six handlers below follow the same pattern with bits 0x2 to 0x40.
     */
    private boolean onChangeVmFunc3(androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean> vmFunc3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFunc1(androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean> vmFunc1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to the list arrives here through slot 2, so adding one item re-runs the whole
     * list block: size, visibility and adapter.
     */
    private boolean onChangeVmItemsWeekly(androidx.databinding.ObservableList<com.elritec.app.ui.coin.BannerItemViewModel> vmItemsWeekly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsRefreshing(androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBalanceCoin(androidx.databinding.ObservableInt vmBalanceCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFunc2(androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean> vmFunc2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMoney(androidx.databinding.ObservableField<java.lang.String> vmMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change arriving mid-pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read into a local once, so the whole pass binds one view model even if setVm runs
        // during it.
        com.elritec.app.ui.coin.CoinViewModel vm = this.vm;
        // Each local starts at a null, false or 0 default. A null vm or field leaves these
        // defaults in place to be bound.
        androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean> vmFunc3 = null;
        com.elritec.app.bean.BannerBean vmFunc3Get = null;
        boolean vmFunc3NotNull = false;
        java.lang.String vmFunc3Picture = null;
        int vmFunc3Visibility = 0;
        androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean> vmFunc1 = null;
        com.elritec.app.bean.BannerBean vmFunc1Get = null;
        boolean vmFunc1NotNull = false;
        java.lang.String vmFunc1Picture = null;
        int vmFunc1Visibility = 0;
        androidx.databinding.ObservableList<com.elritec.app.ui.coin.BannerItemViewModel> vmItemsWeekly = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.elritec.app.ui.coin.BannerItemViewModel> vmItemBindingWeekly = null;
        int vmItemsWeeklySize = 0;
        boolean vmItemsWeeklyNotEmpty = false;
        int vmItemsWeeklyVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> vmIsRefreshing = null;
        java.lang.Boolean vmIsRefreshingGet = null;
        boolean vmIsRefreshingBoolean = false;
        androidx.databinding.ObservableInt vmBalanceCoin = null;
        int vmBalanceCoinGet = 0;
        java.lang.String vmBalanceCoinText = null;
        androidx.databinding.ObservableField<com.elritec.app.bean.BannerBean> vmFunc2 = null;
        com.elritec.app.bean.BannerBean vmFunc2Get = null;
        boolean vmFunc2NotNull = false;
        java.lang.String vmFunc2Picture = null;
        int vmFunc2Visibility = 0;
        BindingCommand vmRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmMoney = null;
        java.lang.String vmMoneyGet = null;

        // 0x1ff covers every dirty bit, so all reads are skipped when nothing changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked case: after only vm.money changes, dirtyFlags is 0x40. Every mask without bit
            // 0x40 gives 0, so only the 0x1c0 blocks run: vm.money is read, slot 6 is re-pointed
            // and moneyText is set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.func3
                        vmFunc3 = vm.getFunc3();
                    }
                    // Re-points slot 0 at the current observable; with a null vm or field, the old
                    // listener is dropped.
                    updateRegistration(0, vmFunc3);


                    if (vmFunc3 != null) {
                        // read vm.func3.get()
                        vmFunc3Get = vmFunc3.get();
                    }


                // The image shows only when the field holds a bean. A null vm, field or value
                // gives GONE.
                vmFunc3NotNull = (vmFunc3Get) != (null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(vmFunc3NotNull) {
                            // Bits 0x200 to 0x10000 are set on the local copy only, after
                            // mDirtyFlags was cleared, and are not tested later in this method.
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    if (vmFunc3Get != null) {
                        // read vm.func3.get().picture
                        vmFunc3Picture = vmFunc3Get.getPicture();
                    }


                vmFunc3Visibility = ((vmFunc3NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.func1
                        vmFunc1 = vm.getFunc1();
                    }
                    // Each field's registration is refreshed before its value is read, so later
                    // changes to that observable mark its bit.
                    updateRegistration(1, vmFunc1);


                    if (vmFunc1 != null) {
                        // read vm.func1.get()
                        vmFunc1Get = vmFunc1.get();
                    }


                    if (vmFunc1Get != null) {
                        // read vm.func1.get().picture
                        vmFunc1Picture = vmFunc1Get.getPicture();
                    }
                vmFunc1NotNull = (vmFunc1Get) != (null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmFunc1NotNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                vmFunc1Visibility = ((vmFunc1NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The list, its item binding and its visibility all come from this one block, keyed by
            // bit 0x4.
            if ((dirtyFlags & 0x184L) != 0) {


                    // storeItemBinding is read along with the list but never registered, so it is
                    // re-read only when the list or vm changes or everything is invalidated.
                    if (vm != null) {
                        // read vm.storeItems
                        vmItemsWeekly = vm.getStoreItems();
                        // read vm.storeItemBinding
                        vmItemBindingWeekly = vm.getStoreItemBinding();
                    }
                    updateRegistration(2, vmItemsWeekly);


                    // Only the size is read here; the list itself goes to the adapter below.
                    if (vmItemsWeekly != null) {
                        // read vm.storeItems.size()
                        vmItemsWeeklySize = vmItemsWeekly.size();
                    }


                // A null or empty list gives size 0 and INVISIBLE. That keeps the list's space in
                // the layout, unlike the GONE used for the images.
                vmItemsWeeklyNotEmpty = ((vmItemsWeeklySize) > (0));
                if((dirtyFlags & 0x184L) != 0) {
                    if(vmItemsWeeklyNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                vmItemsWeeklyVisibility = ((vmItemsWeeklyNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // safeUnbox turns a null Boolean into false, so the spinner stops when nothing is set.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (vm != null) {
                        // read vm.isRefreshing
                        vmIsRefreshing = vm.isRefreshing();
                    }
                    updateRegistration(3, vmIsRefreshing);


                    if (vmIsRefreshing != null) {
                        // read vm.isRefreshing.get()
                        vmIsRefreshingGet = vmIsRefreshing.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isRefreshing.get())
                    vmIsRefreshingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsRefreshingGet);
            }
            // The count becomes text by concatenation, so 250 becomes "250", and a null observable
            // leaves it at 0, shown as "0".
            if ((dirtyFlags & 0x190L) != 0) {


                    if (vm != null) {
                        // read vm.balanceCoin
                        vmBalanceCoin = vm.getBalanceCoin();
                    }
                    updateRegistration(4, vmBalanceCoin);


                    if (vmBalanceCoin != null) {
                        // read vm.balanceCoin.get()
                        vmBalanceCoinGet = vmBalanceCoin.get();
                    }
                    // ("" + vm.balanceCoin.get())
                    vmBalanceCoinText = "" + vmBalanceCoinGet;
            }
            // func2 follows func3's pattern with bit 0x20: a bean shows the image, and anything
            // else makes it GONE.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (vm != null) {
                        // read vm.func2
                        vmFunc2 = vm.getFunc2();
                    }
                    updateRegistration(5, vmFunc2);


                    if (vmFunc2 != null) {
                        // read vm.func2.get()
                        vmFunc2Get = vmFunc2.get();
                    }


                    if (vmFunc2Get != null) {
                        // read vm.func2.get().picture
                        vmFunc2Picture = vmFunc2Get.getPicture();
                    }
                vmFunc2NotNull = (vmFunc2Get) != (null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vmFunc2NotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                vmFunc2Visibility = ((vmFunc2NotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // refreshCommand is read through a plain getter and never registered. It is re-read
            // only on a vm change or a full invalidation.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (vm != null) {
                        // read vm.refreshCommand
                        vmRefreshCommand = vm.getRefreshCommand();
                    }
            }
            // money has no derived value; the string goes to moneyText as it is read.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (vm != null) {
                        // read vm.money
                        vmMoney = vm.getMoney();
                    }
                    updateRegistration(6, vmMoney);


                    if (vmMoney != null) {
                        // read vm.money.get()
                        vmMoneyGet = vmMoney.get();
                    }
            }
        }

        // View updates run after all the reads, and only for blocks whose mask matched, so
        // unchanged views are not touched.
        if ((dirtyFlags & 0x184L) != 0) {

            this.recyclerView.setVisibility(vmItemsWeeklyVisibility);
            // The adapter is set again on every list change, with the current item binding and
            // list. A null vm passes null for both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBindingWeekly, vmItemsWeekly, null, null, null, null);
        }
        // Listeners are attached only on full invalidation, that is, the first pass. They read vm
        // at click time, so a new vm needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

            // Clicking titleView runs vm.onClickWithdraw through id 2, and clicking imageLeft runs
            // vm.onClickFunc1 through id 3.
            this.titleView.setOnClickListener(withdrawListener);
            this.imageLeft.setOnClickListener(func1Listener);
            this.userImage.setOnClickListener(userListener);
            this.func2Image.setOnClickListener(func2Listener);
            this.func3Image.setOnClickListener(func3Listener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imageLeft.setVisibility(vmFunc1Visibility);
            // The picture is null when vm.func1 holds no bean, and this call still runs while the
            // image is GONE.
            ImageBindingAdapter.setImageUri(this.imageLeft, vmFunc1Picture, null, 0, 0, 0, 0);
        }
        // The refreshing flag and the refresh command are bound in separate blocks, so a change to
        // the flag never sets the command again.
        if ((dirtyFlags & 0x188L) != 0) {

            SwipeRefreshBindingAdapter.isRefreshing(this.swipeRefreshLayout, vmIsRefreshingBoolean);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null vm passes a null command.
            SwipeRefreshBindingAdapter.onRefreshCommand(this.swipeRefreshLayout, vmRefreshCommand);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // A null vm, field or value passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, vmMoneyGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.func2Image.setVisibility(vmFunc2Visibility);
            ImageBindingAdapter.setImageUri(this.func2Image, vmFunc2Picture, null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.func3Image.setVisibility(vmFunc3Visibility);
            ImageBindingAdapter.setImageUri(this.func3Image, vmFunc3Picture, null, 0, 0, 0, 0);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // subtitleView shows the balance text built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, vmBalanceCoinText);
        }
    }
    // Listener Impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Clicks are ignored while no vm is set. sourceId comes from the constructor's
        // ClickHandler ids: 1 user, 2 withdraw, 3 func1, 4 func2, 5 func3.
        com.elritec.app.ui.coin.CoinViewModel vm = this.vm;
        // vm != null
        if (vm != null) {



            // An id outside 1 to 5 matches no case and does nothing.
            switch(sourceId) {
                case 2: {
                    // vm.onClickWithdraw()
                    vm.onClickWithdraw();
                    break;
                }
                case 5: {
                    // vm.onClickFunc3()
                    vm.onClickFunc3();
                    break;
                }
                case 1: {
                    // vm.onClickUser()
                    vm.onClickUser();
                    break;
                }
                case 4: {
                    // vm.onClickFunc2()
                    vm.onClickFunc2();
                    break;
                }
                case 3: {
                    // vm.onClickFunc1()
                    vm.onClickFunc1();
                    break;
                }
            }
        }
    }
}
