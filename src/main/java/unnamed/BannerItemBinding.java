/*
 * Data binding for a banner item layout that holds one image view. A bit mask in mDirtyFlags
 * records what has changed. setItem, the observed image URL field and invalidateAll each set a bit
 * and request a rebind. executeBindings later reads and clears the mask, reloads the image from
 * the item's URL and, on a full invalidate, installs the click listener. Clicks come back through
 * _internalCallbackOnClick and go to the current item. Outside its initializer, mDirtyFlags is
 * only touched inside synchronized(this) blocks.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.elritec.app.ui.coin.BannerItemViewModel;

public class BannerItemBinding extends BannerItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    /**
     * The bits are 0x1 when the image URL field fired, 0x2 when a new item was set and 0x4 for a
     * full rebind. The field starts at -1, but invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BannerItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for one bound view, which becomes bindings[0], the banner
        // image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BannerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[0]
        );
        // Clears the tag that data binding used to locate this view while mapping bindings.
        this.bannerImage.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new ClickHandler(this, 1);
        // Leaves only bit 0x4 set and schedules the first bind, which is also the pass that
        // attaches the click listener.
        invalidateAll();
    }

    /**
     * A fieldId of 0 means the whole field changed, and bit 0x1 makes the next pass reread the
     * URL. Any other id is ignored and reports no change.
     */
    private boolean onChangeItemImageUrlField(ObservableField<String> ItemImageUrlField, int fieldId) {
        // 0: any property of the field changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // The item is read at click time, so a click after setItem(null) does nothing.
        BannerItemViewModel item = mItem;
        // item != null


        if (item != null) {


            item.onItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerItemViewModel item = mItem;
        ObservableField<String> itemImageUrlField = null;
        String itemImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (item != null) {
                // read item.imageUrlField
                itemImageUrlField = item.getImageUrlField();
            }
            // Registers observation on the current field, or clears it when the field is null, so
            // the previous item's field stops triggering rebinds.
            updateRegistration(0, itemImageUrlField);


            if (itemImageUrlField != null) {
                // read item.imageUrl
                itemImageUrl = itemImageUrlField.get();
            }
        }
        // Only a full invalidate sets the listener. A new item needs no new listener, since the
        // listener reads mItem on each click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.bannerImage.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // itemImageUrl is null here whenever there is no item or no field.
            ImageBindingAdapter.setImageUri(this.bannerImage, itemImageUrl, null, 0, 0, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so bits 0x1 and 0x2 are dropped. 0x4 alone already
            // passes every check in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItemImageUrlField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setItem(@Nullable BannerItemViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 reloads the URL but skips the listener step: 0x2 & 0x7 is nonzero, while 0x2
            // & 0x4 is zero.
            mDirtyFlags |= 0x2L;
        }
        // 5: binding id of the "item" variable
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 5 is the binding id of the item variable. Any other id returns false, telling the caller
        // the variable was not accepted.
        if (5 == variableId) {
            setItem((BannerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
