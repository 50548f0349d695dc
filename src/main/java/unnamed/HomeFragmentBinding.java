/*
 * Binds the home screen's views to a HomeViewModel held in mHomeVm. Each observable field of the
 * model gets a local id from 0 to 16, and a change on one sets the matching bit in mDirtyFlags;
 * setHomeVm and invalidateAll set higher bits that stand for every field. executeBindings takes
 * and clears those flags under the object lock, then re-reads and re-registers only the
 * observables whose bits are set. It then pushes texts, visibilities, a drawable, click and
 * refresh commands and animator hooks to the views, each guarded by the same mask that computed
 * its value. The constructor captures every view from the bindings array before invalidateAll
 * schedules the first pass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.admvvm.frame.widget.ShapeLinearLayout;
import com.admvvm.frame.widget.ShapeTextView;
import com.applovin.mediation.ads.MaxAdView;
import com.elritec.app.bean.IntegralPointAwardBean;
import com.elritec.app.ui.home.HomeViewModel;
import com.elritec.app.widgets.HalfCircleProgressView;
import com.elritec.app.widgets.step.StepView;
import com.happy.happywalk.R;

public class HomeFragmentBinding extends HomeFragmentBindingBase {

  /**
   * No included layouts are mapped, so mapBindings gets null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the resource ids of views that carry no binding expressions to fixed slots 16 to 21 of
   * the bindings array, so mapBindings can place them by id; the other slots are found by
   * mapBindings itself.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_pro, 16);
    sViewsWithIds.put(R.id.home_progress, 17);
    sViewsWithIds.put(R.id.iv_sign, 18);
    sViewsWithIds.put(R.id.tv_sign, 19);
    sViewsWithIds.put(R.id.ad_layout, 20);
    sViewsWithIds.put(R.id.bannerAdView, 21);
  }

  // views
  @NonNull
  private final TextView coinDescText;
  /**
   * Views used only by this class. Each is read from its slot of the bindings array in the
   * constructor, and the cast must match the layout's view type or a ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout coinLayout;
  @NonNull
  private final TextView needDayText;
  @NonNull
  private final LinearLayout redLayout;
  @NonNull
  private final RelativeLayout rootLayout;
  @NonNull
  private final TextView timerRedText;
  @NonNull
  private final SwipeRefreshLayout refreshLayout;

  /**
   * One bit per change source. Bits 0 to 16 are the observable fields, each at 1 << local field
   * id; 0x20000 means the homeVm variable was replaced; 0x40000 means invalidate everything. The
   * field starts at -1, with all bits set, so any pass before invalidateAll still runs every
   * block. It is read and written only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree under root and returns an array of 22 view slots, which the
   * private constructor unpacks.
   */
  public HomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The 17 passed up is the count of local observable ids, 0 through 16, that onFieldChange and
    // updateRegistration use. The views after it are stored by the base class.
    super(bindingComponent, root, 17
        , (FrameLayout) bindings[20]
        , (MaxAdView) bindings[21]
        , (HalfCircleProgressView) bindings[17]
        , (StepView) bindings[12]
        , (RelativeLayout) bindings[7]
        , (ImageView) bindings[3]
        , (ImageView) bindings[18]
        , (RelativeLayout) bindings[16]
        , (ShapeLinearLayout) bindings[13]
        , (TextView) bindings[19]
        , (TextView) bindings[15]);
    // Each captured view has its tag cleared once it has been pulled from the bindings array.
    stepView.setTag(null);
    numCoinLayout.setTag(null);
    mysteriousCoinLayout.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.refreshLayout = (SwipeRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.coinDescText = (TextView) bindings[10];
    this.coinDescText.setTag(null);
    this.signButton = (ShapeTextView) bindings[11];
    this.signButton.setTag(null);
    this.needDayText = (TextView) bindings[14];
    this.needDayText.setTag(null);
    this.balanceCoinText = (ShapeTextView) bindings[2];
    this.balanceCoinText.setTag(null);
    this.redLayout = (LinearLayout) bindings[4];
    this.redLayout.setTag(null);
    this.timerRedText = (TextView) bindings[5];
    this.timerRedText.setTag(null);
    this.redDescText = (TextView) bindings[6];
    this.redDescText.setTag(null);
    this.numCoinText = (TextView) bindings[8];
    this.numCoinText.setTag(null);
    this.coinLayout = (LinearLayout) bindings[9];
    this.coinLayout.setTag(null);
    signLayout.setTag(null);
    signText.setTag(null);
    // Associates this binding object with the root view so it can be looked up from that view
    // later.
    setRootTag(root);
    // Marks everything dirty and requests the first rebind, so every view is filled once the model
    // is set or the pass runs with a null model.
    invalidateAll();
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

  /**
   * These views are declared after the methods but are assigned in the constructor like the ones
   * above.
   */
  @NonNull
  private final ShapeTextView signButton;
  @NonNull
  private final TextView numCoinText;
  @NonNull
  private final TextView redDescText;
  @NonNull
  private final ShapeTextView balanceCoinText;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 262144L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeHomeVmNumCoin((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeHomeVmNeedDay((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeHomeVmIsRefreshing((ObservableField<Boolean>) object, fieldId);
      case 3:
        return onChangeHomeVmTimerCoinVisible((ObservableField<Boolean>) object, fieldId);
      case 4:
        return onChangeHomeVmTimerRedCoin((ObservableField<String>) object, fieldId);
      case 5:
        return onChangeHomeVmIsSignShow((ObservableField<Boolean>) object, fieldId);
      case 6:
        return onChangeHomeVmMysteriousCoinVisible((ObservableField<Boolean>) object, fieldId);
      case 7:
        return onChangeHomeVmNumCoinVisible((ObservableField<Boolean>) object, fieldId);
      case 8:
        return onChangeHomeVmBalanceCoin((ObservableField<String>) object, fieldId);
      case 9:
        return onChangeHomeVmRedDesc((ObservableField<String>) object, fieldId);
      case 10:
        return onChangeHomeVmCoinDesc((ObservableField<String>) object, fieldId);
      case 11:
        return onChangeHomeVmTimerRedVisible((ObservableField<Boolean>) object, fieldId);
      case 12:
        return onChangeHomeVmBtnText((ObservableField<String>) object, fieldId);
      case 13:
        return onChangeHomeVmBtnStatus((ObservableField<Integer>) object, fieldId);
      case 14:
        return onChangeHomeVmSignEnable((ObservableField<Boolean>) object, fieldId);
      case 15:
        return onChangeHomeVmStepList((ObservableList<IntegralPointAwardBean>) object, fieldId);
      case 16:
        return onChangeHomeVmShowAnim((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 marks the field dirty. Any other property id returns false, so no rebind is
   * scheduled for it. The same pattern repeats in every handler below with its own bit.
   */
  private boolean onChangeHomeVmNumCoin(ObservableField<String> homeVmNumCoin, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmNeedDay(ObservableField<String> homeVmNeedDay, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmIsRefreshing(ObservableField<Boolean> homeVmIsRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmTimerCoinVisible(ObservableField<Boolean> homeVmTimerCoinVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmTimerRedCoin(ObservableField<String> homeVmTimerRedCoin, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmIsSignShow(ObservableField<Boolean> homeVmIsSignShow, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmMysteriousCoinVisible(ObservableField<Boolean> homeVmMysteriousCoinVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmNumCoinVisible(ObservableField<Boolean> homeVmNumCoinVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmBalanceCoin(ObservableField<String> homeVmBalanceCoin, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmRedDesc(ObservableField<String> homeVmRedDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmCoinDesc(ObservableField<String> homeVmCoinDesc, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmTimerRedVisible(ObservableField<Boolean> homeVmTimerRedVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x800L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmBtnText(ObservableField<String> homeVmBtnText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1000L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmBtnStatus(ObservableField<Integer> homeVmBtnStatus, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2000L;
      }
      return  true;
    }
    return  false;
  }
  private boolean onChangeHomeVmSignEnable(ObservableField<Boolean> homeVmSignEnable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4000L;
      }
      return  true;
    }
    return  false;
  }
  /**
   * The step list is an ObservableList. A change to its contents arrives here like the fields and
   * sets bit 0x8000, which makes the step list block and setStepData run again.
   */
  private boolean onChangeHomeVmStepList(ObservableList<IntegralPointAwardBean> homeVmStepList, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8000L;
      }
      return  true;
    }
    return  false;
  }
  /**
   * The highest field bit, 0x10000 for local id 16. Bits above it belong to the variable and to
   * invalidate-all.
   */
  private boolean onChangeHomeVmShowAnim(ObservableField<Boolean> homeVmShowAnim, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10000L;
      }
      return  true;
    }
    return  false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (4 == variableId) {
        setHomeVm((HomeViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setHomeVm(@Nullable HomeViewModel HomeVm) {
    this.mHomeVm = HomeVm;
    synchronized(this) {
      // 0x20000 is present in every mask in executeBindings, so replacing the model re-reads all
      // observables, moves every registration to the new model's fields and re-fetches the
      // commands.
      mDirtyFlags |= 0x20000L;
    }
    // Notifies anyone observing this binding's own properties that variable 4 changed, before the
    // rebind is requested.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared in one locked step. A change that lands while the views are
    // being updated sets a fresh bit, and a later pass handles it instead of losing it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start as null, false or zero. A block whose mask is clear leaves its default, but
    // that default is never applied, because the matching apply step uses the same mask.
    ObservableField<String> homeVmNumCoin = null;
    String homeVmNumCoinGet = null;
    BindingCommand homeVmStepCommand = null;
    BindingCommand homeVmMysteriousCommand = null;
    BindingCommand homeVmNumCommand = null;
    BindingCommand homeVmRedCommand = null;
    BindingCommand homeVmRefreshCommand = null;
    BindingCommand homeVmCoinCommand = null;
    BindingCommand homeVmOnClickCommandSignIn = null;
    ObservableField<String> homeVmNeedDay = null;
    String homeVmNeedDayGet = null;
    ObservableField<Boolean> homeVmIsRefreshing = null;
    Boolean homeVmIsRefreshingGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmIsRefreshing = false;
    ObservableField<Boolean> homeVmTimerCoinVisible = null;
    Boolean homeVmTimerCoinVisibleGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerCoinVisible = false;
    int homeVmTimerCoinVisibleViewVISIBLEViewGONE = 0;
    ObservableField<String> homeVmTimerRedCoin = null;
    String homeVmTimerRedCoinGet = null;
    ObservableField<Boolean> homeVmIsSignShow = null;
    Boolean homeVmIsSignShowGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmIsSignShow = false;
    int homeVmIsSignShowViewVISIBLEViewGONE = 0;
    ObservableField<Boolean> homeVmMysteriousCoinVisible = null;
    Boolean homeVmMysteriousCoinVisibleGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmMysteriousCoinVisible = false;
    int homeVmMysteriousCoinVisibleViewVISIBLEViewGONE = 0;
    ObservableField<Boolean> homeVmNumCoinVisible = null;
    Boolean homeVmNumCoinVisibleGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmNumCoinVisible = false;
    int homeVmNumCoinVisibleViewVISIBLEViewINVISIBLE = 0;
    ObservableField<String> homeVmBalanceCoin = null;
    String homeVmBalanceCoinGet = null;
    ObservableField<String> homeVmRedDesc = null;
    String homeVmRedDescGet = null;
    ObservableField<String> homeVmCoinDesc = null;
    String homeVmCoinDescGet = null;
    ObservableField<Boolean> homeVmTimerRedVisible = null;
    Boolean homeVmTimerRedVisibleGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerRedVisible = false;
    int homeVmTimerRedVisibleViewVISIBLEViewGONE = 0;
    ObservableField<String> homeVmBtnText = null;
    String homeVmBtnTextGet = null;
    ObservableField<Integer> homeVmBtnStatus = null;
    Integer homeVmBtnStatusGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxHomeVmBtnStatus = 0;
    Drawable homeVmBtnStatusInt0SignButtonAndroidDrawableFunHomeFingerIcNull = null;
    ObservableField<Boolean> homeVmSignEnable = null;
    Boolean homeVmSignEnableGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHomeVmSignEnable = false;
    String homeVmSignEnableSignTextAndroidStringGoSignInSignTextAndroidStringHadSignIn = null;
    ObservableList<IntegralPointAwardBean> homeVmStepList = null;
    ObservableField<Boolean> homeVmShowAnim = null;
    Boolean homeVmShowAnimGet = null;
    // The model is read once into a local, so every block in this pass sees the same instance even
    // if setHomeVm runs concurrently.
    HomeViewModel homeVm = mHomeVm;

    // 0x7ffff covers bits 0 to 18, every flag that onFieldChange, setHomeVm or invalidateAll can
    // set, so a pass with no flags skips the read phase.
    if ((dirtyFlags & 0x7ffffL) != 0) {

      // 0x60001 is 0x40000 | 0x20000 | 0x1. For example, after only numCoin changes, dirtyFlags is
      // 0x1, so this block and the numCoinText setText below run while every other block is
      // skipped.
      if ((dirtyFlags & 0x60001L) != 0) {

        if (homeVm != null) {
          // read homeVm.numCoin
          homeVmNumCoin = homeVm.getNumCoin();
        }
        // Moves the change listener for id 0 onto the current observable, dropping any earlier
        // one; with a null model this just unregisters it.
        updateRegistration(0, homeVmNumCoin);

        // A null observable leaves the text null, so the view is cleared rather than keeping stale
        // text.
        if (homeVmNumCoin != null) {
          // read homeVm.numCoin.get()
          homeVmNumCoinGet = homeVmNumCoin.get();
        }
      }
      if ((dirtyFlags & 0x60002L) != 0) {

        if (homeVm != null) {
          // read homeVm.needDay
          homeVmNeedDay = homeVm.getNeedDay();
        }
        updateRegistration(1, homeVmNeedDay);

        if (homeVmNeedDay != null) {
          // read homeVm.needDay.get()
          homeVmNeedDayGet = homeVmNeedDay.get();
        }
      }
      // The refreshing flag goes through safeUnbox, which turns a null Boolean into false, so the
      // spinner stops when the model or value is missing.
      if ((dirtyFlags & 0x60004L) != 0) {

        if (homeVm != null) {
          // read homeVm.isRefreshing
          homeVmIsRefreshing = homeVm.isRefreshing();
        }
        updateRegistration(2, homeVmIsRefreshing);

        if (homeVmIsRefreshing != null) {
          // read homeVm.isRefreshing.get()
          homeVmIsRefreshingGet = homeVmIsRefreshing.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.isRefreshing.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmIsRefreshing = ViewDataBinding.safeUnbox(homeVmIsRefreshingGet);
      }
      // Commands are fetched with plain getters and are never registered as observables. Their
      // mask has no field bit, so they are refreshed only when the model is replaced or everything
      // is invalidated, never when a single field changes.
      if ((dirtyFlags & 0x60000L) != 0) {

        // read homeVm != null ? homeVm.stepCommand : null
        homeVmStepCommand = ((homeVm != null) ? homeVm.getStepCommand() : null);

        // read homeVm != null ? homeVm.mysteriousCommand : null
        homeVmMysteriousCommand = ((homeVm != null) ? homeVm.getMysteriousCommand() : null);

        // read homeVm != null ? homeVm.numCommand : null
        homeVmNumCommand = ((homeVm != null) ? homeVm.getNumCommand() : null);

        // read homeVm != null ? homeVm.redCommand : null
        homeVmRedCommand = ((homeVm != null) ? homeVm.getRedCommand() : null);

        // read homeVm != null ? homeVm.refreshCommand : null
        homeVmRefreshCommand = ((homeVm != null) ? homeVm.getRefreshCommand() : null);

        // read homeVm != null ? homeVm.coinCommand : null
        homeVmCoinCommand = ((homeVm != null) ? homeVm.getCoinCommand() : null);

        // read homeVm != null ? homeVm.onClickCommandSignIn : null
        homeVmOnClickCommandSignIn = ((homeVm != null) ? homeVm.getOnClickCommandSignIn() : null);
      }
      // timerCoinVisible drives the visibility of coinDescText, not of coinLayout.
      if ((dirtyFlags & 0x60008L) != 0) {

        if (homeVm != null) {
          // read homeVm.timerCoinVisible
          homeVmTimerCoinVisible = homeVm.getTimerCoinVisible();
        }
        updateRegistration(3, homeVmTimerCoinVisible);

        if (homeVmTimerCoinVisible != null) {
          // read homeVm.timerCoinVisible.get()
          homeVmTimerCoinVisibleGet = homeVmTimerCoinVisible.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.timerCoinVisible.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerCoinVisible = ViewDataBinding.safeUnbox(homeVmTimerCoinVisibleGet);
        if ((dirtyFlags & 0x60008L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerCoinVisible) {
            dirtyFlags |= 0x1000000L;
          } else {
            dirtyFlags |= 0x800000L;
          }
        }

        // read homeVm.timerCoinVisible.get() ? View.VISIBLE : View.GONE
        homeVmTimerCoinVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerCoinVisible) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x60010L) != 0) {

        if (homeVm != null) {
          // read homeVm.timerRedCoin
          homeVmTimerRedCoin = homeVm.getTimerRedCoin();
        }
        updateRegistration(4, homeVmTimerRedCoin);

        if (homeVmTimerRedCoin != null) {
          // read homeVm.timerRedCoin.get()
          homeVmTimerRedCoinGet = homeVmTimerRedCoin.get();
        }
      }
      if ((dirtyFlags & 0x60020L) != 0) {

        if (homeVm != null) {
          // read homeVm.isSignShow
          homeVmIsSignShow = homeVm.isSignShow();
        }
        updateRegistration(5, homeVmIsSignShow);

        if (homeVmIsSignShow != null) {
          // read homeVm.isSignShow.get()
          homeVmIsSignShowGet = homeVmIsSignShow.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.isSignShow.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmIsSignShow = ViewDataBinding.safeUnbox(homeVmIsSignShowGet);
        if ((dirtyFlags & 0x60020L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmIsSignShow) {
            dirtyFlags |= 0x4000000L;
          } else {
            dirtyFlags |= 0x2000000L;
          }
        }

        // read homeVm.isSignShow.get() ? View.VISIBLE : View.GONE
        homeVmIsSignShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmIsSignShow) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x60040L) != 0) {

        if (homeVm != null) {
          // read homeVm.mysteriousCoinVisible
          homeVmMysteriousCoinVisible = homeVm.getMysteriousCoinVisible();
        }
        updateRegistration(6, homeVmMysteriousCoinVisible);

        if (homeVmMysteriousCoinVisible != null) {
          // read homeVm.mysteriousCoinVisible.get()
          homeVmMysteriousCoinVisibleGet = homeVmMysteriousCoinVisible.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.mysteriousCoinVisible.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmMysteriousCoinVisible = ViewDataBinding.safeUnbox(homeVmMysteriousCoinVisibleGet);
        if ((dirtyFlags & 0x60040L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmMysteriousCoinVisible) {
            dirtyFlags |= 0x40000000L;
          } else {
            dirtyFlags |= 0x20000000L;
          }
        }

        // read homeVm.mysteriousCoinVisible.get() ? View.VISIBLE : View.GONE
        homeVmMysteriousCoinVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmMysteriousCoinVisible) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x60080L) != 0) {

        if (homeVm != null) {
          // read homeVm.numCoinVisible
          homeVmNumCoinVisible = homeVm.getNumCoinVisible();
        }
        updateRegistration(7, homeVmNumCoinVisible);

        if (homeVmNumCoinVisible != null) {
          // read homeVm.numCoinVisible.get()
          homeVmNumCoinVisibleGet = homeVmNumCoinVisible.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.numCoinVisible.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmNumCoinVisible = ViewDataBinding.safeUnbox(homeVmNumCoinVisibleGet);
        if ((dirtyFlags & 0x60080L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmNumCoinVisible) {
            dirtyFlags |= 0x100000L;
          } else {
            dirtyFlags |= 0x80000L;
          }
        }

        // read homeVm.numCoinVisible.get() ? View.VISIBLE : View.INVISIBLE
        homeVmNumCoinVisibleViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmNumCoinVisible) ? (View.VISIBLE) : (View.INVISIBLE));
      }
      if ((dirtyFlags & 0x60100L) != 0) {

        if (homeVm != null) {
          // read homeVm.balanceCoin
          homeVmBalanceCoin = homeVm.getBalanceCoin();
        }
        updateRegistration(8, homeVmBalanceCoin);

        if (homeVmBalanceCoin != null) {
          // read homeVm.balanceCoin.get()
          homeVmBalanceCoinGet = homeVmBalanceCoin.get();
        }
      }
      if ((dirtyFlags & 0x60200L) != 0) {

        if (homeVm != null) {
          // read homeVm.redDesc
          homeVmRedDesc = homeVm.getRedDesc();
        }
        updateRegistration(9, homeVmRedDesc);

        if (homeVmRedDesc != null) {
          // read homeVm.redDesc.get()
          homeVmRedDescGet = homeVmRedDesc.get();
        }
      }
      if ((dirtyFlags & 0x60400L) != 0) {

        if (homeVm != null) {
          // read homeVm.coinDesc
          homeVmCoinDesc = homeVm.getCoinDesc();
        }
        updateRegistration(10, homeVmCoinDesc);

        if (homeVmCoinDesc != null) {
          // read homeVm.coinDesc.get()
          homeVmCoinDescGet = homeVmCoinDesc.get();
        }
      }
      if ((dirtyFlags & 0x60800L) != 0) {

        if (homeVm != null) {
          // read homeVm.timerRedVisible
          homeVmTimerRedVisible = homeVm.getTimerRedVisible();
        }
        updateRegistration(11, homeVmTimerRedVisible);

        if (homeVmTimerRedVisible != null) {
          // read homeVm.timerRedVisible.get()
          homeVmTimerRedVisibleGet = homeVmTimerRedVisible.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.timerRedVisible.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerRedVisible = ViewDataBinding.safeUnbox(homeVmTimerRedVisibleGet);
        if ((dirtyFlags & 0x60800L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerRedVisible) {
            dirtyFlags |= 0x400000L;
          } else {
            dirtyFlags |= 0x200000L;
          }
        }

        // read homeVm.timerRedVisible.get() ? View.VISIBLE : View.GONE
        homeVmTimerRedVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmTimerRedVisible) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x61000L) != 0) {

        if (homeVm != null) {
          // read homeVm.btnText
          homeVmBtnText = homeVm.getBtnText();
        }
        updateRegistration(12, homeVmBtnText);

        if (homeVmBtnText != null) {
          // read homeVm.btnText.get()
          homeVmBtnTextGet = homeVmBtnText.get();
        }
      }
      // btnStatus is unboxed with safeUnbox, so a null value counts as 0 and shows the icon.
      if ((dirtyFlags & 0x62000L) != 0) {

        if (homeVm != null) {
          // read homeVm.btnStatus
          homeVmBtnStatus = homeVm.getBtnStatus();
        }
        updateRegistration(13, homeVmBtnStatus);

        if (homeVmBtnStatus != null) {
          // read homeVm.btnStatus.get()
          homeVmBtnStatusGet = homeVmBtnStatus.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.btnStatus.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmBtnStatus = ViewDataBinding.safeUnbox(homeVmBtnStatusGet);
        if ((dirtyFlags & 0x62000L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmBtnStatus == 0) {
            dirtyFlags |= 0x100000000L;
          } else {
            dirtyFlags |= 0x80000000L;
          }
        }

        // read homeVm.btnStatus.get() == 0 ? @drawable/fun_home_finger_ic : null
        homeVmBtnStatusInt0SignButtonAndroidDrawableFunHomeFingerIcNull = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmBtnStatus == 0) ? (AppCompatResources.getDrawable(signButton.getContext(), R.drawable.fun_home_finger_ic)) : (null));
      }
      if ((dirtyFlags & 0x64000L) != 0) {

        if (homeVm != null) {
          // read homeVm.signEnable
          homeVmSignEnable = homeVm.getSignEnable();
        }
        updateRegistration(14, homeVmSignEnable);

        if (homeVmSignEnable != null) {
          // read homeVm.signEnable.get()
          homeVmSignEnableGet = homeVmSignEnable.get();
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(homeVm.signEnable.get())
        androidxDatabindingViewDataBindingSafeUnboxHomeVmSignEnable = ViewDataBinding.safeUnbox(homeVmSignEnableGet);
        if ((dirtyFlags & 0x64000L) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxHomeVmSignEnable) {
            dirtyFlags |= 0x10000000L;
          } else {
            dirtyFlags |= 0x8000000L;
          }
        }

        // read homeVm.signEnable.get() ? @string/go_sign_in : @string/had_sign_in
        homeVmSignEnableSignTextAndroidStringGoSignInSignTextAndroidStringHadSignIn = ((androidxDatabindingViewDataBindingSafeUnboxHomeVmSignEnable) ? (signText.getResources().getString(R.string.go_sign_in)) : (signText.getResources().getString(R.string.had_sign_in)));
      }
      // The list is registered for change events but handed to the view as a whole; its items are
      // not read here.
      if ((dirtyFlags & 0x68000L) != 0) {

        if (homeVm != null) {
          // read homeVm.stepList
          homeVmStepList = homeVm.getStepList();
        }
        updateRegistration(15, homeVmStepList);
      }
      // The observable object itself, not only its current value, is what gets passed on to the
      // animator adapter for the two layouts.
      if ((dirtyFlags & 0x70000L) != 0) {

        if (homeVm != null) {
          // read homeVm.showAnim
          homeVmShowAnim = homeVm.getShowAnim();
        }
        updateRegistration(16, homeVmShowAnim);

        if (homeVmShowAnim != null) {
          // read homeVm.showAnim.get()
          homeVmShowAnimGet = homeVmShowAnim.get();
        }
      }
    }
    if ((dirtyFlags & 0x68000L) != 0) {
        // Hands the possibly null list to the StepView adapter; it runs again on model replacement
        // and on any list change.
        StepView.setStepData(this.stepView, homeVmStepList);
    }
    if ((dirtyFlags & 0x60080L) != 0) {
        // Visibility is set first; then the animator adapter receives the observable so it can
        // react to later changes.
        this.numCoinLayout.setVisibility(homeVmNumCoinVisibleViewVISIBLEViewINVISIBLE);
        StepView.setViewAnimator(this.numCoinLayout, homeVmNumCoinVisible);
    }
    if ((dirtyFlags & 0x60000L) != 0) {
        // Click handlers are rebound only when the model changes. Note the pairing: signButton
        // runs stepCommand, while signLayout runs onClickCommandSignIn.
        ClickBindingAdapter.onClickCommand(this.numCoinLayout, homeVmNumCommand, false);
        ClickBindingAdapter.onClickCommand(this.mysteriousCoinLayout, homeVmMysteriousCommand, false);
        SwipeRefreshBindingAdapter.onRefreshCommand(this.refreshLayout, homeVmRefreshCommand);
        ClickBindingAdapter.onClickCommand(this.signButton, homeVmStepCommand, false);
        ClickBindingAdapter.onClickCommand(this.redLayout, homeVmRedCommand, false);
        ClickBindingAdapter.onClickCommand(this.coinLayout, homeVmCoinCommand, false);
        ClickBindingAdapter.onClickCommand(this.signLayout, homeVmOnClickCommandSignIn, false);
    }
    if ((dirtyFlags & 0x60040L) != 0) {
        this.mysteriousCoinLayout.setVisibility(homeVmMysteriousCoinVisibleViewVISIBLEViewGONE);
        StepView.setViewAnimator(this.mysteriousCoinLayout, homeVmMysteriousCoinVisible);
    }
    if ((dirtyFlags & 0x60004L) != 0) {
        // Applies the unboxed refreshing flag; with no model it is false.
        SwipeRefreshBindingAdapter.isRefreshing(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxHomeVmIsRefreshing);
    }
    if ((dirtyFlags & 0x60400L) != 0) {
        TextViewBindingAdapter.setText(this.coinDescText, homeVmCoinDescGet);
    }
    // coinDescText takes its text from coinDesc but its visibility from timerCoinVisible, so the
    // two update under different bits.
    if ((dirtyFlags & 0x60008L) != 0) {
        this.coinDescText.setVisibility(homeVmTimerCoinVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62000L) != 0) {
        // A null drawable clears the right-side icon when btnStatus is not 0.
        TextViewBindingAdapter.setDrawableRight(this.signButton, homeVmBtnStatusInt0SignButtonAndroidDrawableFunHomeFingerIcNull);
    }
    if ((dirtyFlags & 0x61000L) != 0) {
        TextViewBindingAdapter.setText(this.signButton, homeVmBtnTextGet);
    }
    if ((dirtyFlags & 0x60002L) != 0) {
        TextViewBindingAdapter.setText(this.needDayText, homeVmNeedDayGet);
    }
    if ((dirtyFlags & 0x60100L) != 0) {
        TextViewBindingAdapter.setText(this.balanceCoinText, homeVmBalanceCoinGet);
    }
    if ((dirtyFlags & 0x70000L) != 0) {
        // Both layouts share the same showAnim observable, so they are driven together.
        StepView.setViewAnimator(this.redLayout, homeVmShowAnim);
        StepView.setViewAnimator(this.coinLayout, homeVmShowAnim);
    }
    if ((dirtyFlags & 0x60010L) != 0) {
        TextViewBindingAdapter.setText(this.timerRedText, homeVmTimerRedCoinGet);
    }
    if ((dirtyFlags & 0x60200L) != 0) {
        TextViewBindingAdapter.setText(this.redDescText, homeVmRedDescGet);
    }
    if ((dirtyFlags & 0x60800L) != 0) {
        // redDescText's visibility is driven by timerRedVisible, separately from its text, which
        // comes from redDesc.
        this.redDescText.setVisibility(homeVmTimerRedVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x60001L) != 0) {
        TextViewBindingAdapter.setText(this.numCoinText, homeVmNumCoinGet);
    }
    if ((dirtyFlags & 0x60020L) != 0) {
        // Hidden with GONE when isSignShow is false or missing.
        this.signLayout.setVisibility(homeVmIsSignShowViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64000L) != 0) {
        // The enabled state and the label both derive from signEnable, so they always change
        // together in the same pass.
        signText.setEnabled(androidxDatabindingViewDataBindingSafeUnboxHomeVmSignEnable);
        TextViewBindingAdapter.setText(this.signText, homeVmSignEnableSignTextAndroidStringGoSignInSignTextAndroidStringHadSignIn);
    }
  }
}
