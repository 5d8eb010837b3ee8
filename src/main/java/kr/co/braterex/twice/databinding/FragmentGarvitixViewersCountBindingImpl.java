/*
 * Keeps the today-viewers digits on a MotionLayout screen in step with a
 * GarvitixViewersCountViewModel. setVm stores the model and sets a dirty bit, and each observable
 * change sets its own bit through onFieldChange. executeBindings later reads the model,
 * re-registers its listeners and writes text and visibility into the views. The bits in
 * mDirtyFlags are the only state these paths share; they are written under the object's lock and
 * cleared in one step at the start of each pass. Each of the seven digit texts and six digit
 * visibilities has its own bit, while the model bit and the invalidateAll bit refresh everything.
 */
package kr.co.braterex.twice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;
import kr.co.braterex.twice.ui.wow.viewerscount.ObservableViewersCount;
import kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountViewModel;

/**
 * The view fields it writes (motion and the todayViewersCount views) and mVm are not declared
 * here, so they belong to the parent binding class. The views found only by id, such as the
 * yesterday digits, titles and tooltips, are handed to that class and never written in this class.
 */
public class FragmentGarvitixViewersCountBindingImpl extends FragmentGarvitixViewersCountBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that carry an id but no bound
     * expression, which fills slots 10 to 24. Slots 0 to 9 are found by mapBindings from their
     * layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 hold the today layout, title and tooltip, and 13 to 24 hold the yesterday
        // group, whose digits and commas get no values in this class.
        sViewsWithIds.put(R.id.todayViewersCountLayout, 10);
        sViewsWithIds.put(R.id.todayViewersCountTitle, 11);
        sViewsWithIds.put(R.id.todayViewersCountToolTip, 12);
        sViewsWithIds.put(R.id.yesterdayViewersCountLayout, 13);
        sViewsWithIds.put(R.id.yesterdayViewersCountTitle, 14);
        sViewsWithIds.put(R.id.yesterdayViewersCountToolTip, 15);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber1, 16);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber2, 17);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber3, 18);
        sViewsWithIds.put(R.id.yesterdayViewersCountComma1, 19);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber4, 20);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber5, 21);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber6, 22);
        sViewsWithIds.put(R.id.yesterdayViewersCountComma2, 23);
        sViewsWithIds.put(R.id.yesterdayViewersCountNumber7, 24);
    }

    /**
     * mapBindings walks the view tree under root and returns an array of 25 slots, which the
     * private constructor then casts. 25 must stay equal to the highest index plus one (24 + 1),
     * or the read of bindings[24] fails.
     */
    public FragmentGarvitixViewersCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentGarvitixViewersCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots and matches the localFieldId values 0 to 12 used by
        // updateRegistration and onFieldChange. Each array slot is cast to the view type at its
        // position, and a slot holding a view of another type fails at its cast.
        super(bindingComponent, root, 13
            , (MotionLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            );
        // The ten views in slots 0 to 9 were found through the tags mapBindings reads, and
        // clearing them leaves each view's tag empty for other code.
        this.motion.setTag(null);
        this.todayViewersCountComma1.setTag(null);
        this.todayViewersCountComma2.setTag(null);
        this.todayViewersCountNumber1.setTag(null);
        this.todayViewersCountNumber2.setTag(null);
        this.todayViewersCountNumber3.setTag(null);
        this.todayViewersCountNumber4.setTag(null);
        this.todayViewersCountNumber5.setTag(null);
        this.todayViewersCountNumber6.setTag(null);
        this.todayViewersCountNumber7.setTag(null);
        // Attaches this binding to root, so binding lookups on that view return this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. The views then show the current
        // model, or their empty state if no model is set yet, without waiting for setVm.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 14 (0x4000) alone rather than ORing it in. Every block in
     * executeBindings tests a mask that contains 0x4000, so that one bit forces all reads,
     * re-registrations and view writes on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Runs outside the lock and schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which means a change has not yet reached the views.
     * executeBindings sets the flags back to 0 at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted, and any other id returns false. A value that is not a
     * GarvitixViewersCountViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock is taken, and then bit 13 (0x2000) is ORed in. Every
     * block mask contains that bit, so a new model, or null, refreshes all views on the next pass.
     */
    @Override
    public void setVm(@Nullable kr.co.braterex.twice.ui.wow.viewerscount.GarvitixViewersCountViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells listeners on this binding's own properties that vm changed; this is separate from
        // the view update that requestRebind schedules.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered under localFieldId fires. The switch
     * maps slot ids 0 to 12 back to the handler for the object registered with that id in
     * executeBindings. Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTodayViewersCountIsNumber5Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTodayViewersCountNumber6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmTodayViewersCountNumber2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmTodayViewersCountNumber4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTodayViewersCountIsNumber4Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmTodayViewersCountIsNumber3Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmTodayViewersCountNumber7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTodayViewersCountIsNumber7Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmTodayViewersCountNumber1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTodayViewersCountNumber3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTodayViewersCountNumber5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmTodayViewersCountIsNumber6Visible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmTodayViewersCountIsNumber2Visible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report a set() with fieldId BR._all, so only that id
     * sets bit 0 (0x1), which mask 0x6001 tests. Returning true makes the base class request a
     * rebind, and any other id is ignored.
     */
    private boolean onChangeVmTodayViewersCountIsNumber5Visible(androidx.databinding.ObservableBoolean VmTodayViewersCountIsNumber5Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is tested by mask 0x6002, which re-reads number6 and rewrites the text of
     * todayViewersCountNumber6.
     */
    private boolean onChangeVmTodayViewersCountNumber6(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4), mask 0x6004, controls the text of todayViewersCountNumber2.
     */
    private boolean onChangeVmTodayViewersCountNumber2(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8), mask 0x6008, controls the text of todayViewersCountNumber4.
     */
    private boolean onChangeVmTodayViewersCountNumber4(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10), mask 0x6010, controls the visibility of both todayViewersCountNumber4 and
     * todayViewersCountComma1.
     */
    private boolean onChangeVmTodayViewersCountIsNumber4Visible(androidx.databinding.ObservableBoolean VmTodayViewersCountIsNumber4Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20), mask 0x6020, controls the visibility of todayViewersCountNumber3.
     */
    private boolean onChangeVmTodayViewersCountIsNumber3Visible(androidx.databinding.ObservableBoolean VmTodayViewersCountIsNumber3Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40), mask 0x6040, controls the text of todayViewersCountNumber7.
     */
    private boolean onChangeVmTodayViewersCountNumber7(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80), mask 0x6080, controls the visibility of both todayViewersCountNumber7 and
     * todayViewersCountComma2.
     */
    private boolean onChangeVmTodayViewersCountIsNumber7Visible(androidx.databinding.ObservableBoolean VmTodayViewersCountIsNumber7Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100), mask 0x6100, controls the text of todayViewersCountNumber1.
     */
    private boolean onChangeVmTodayViewersCountNumber1(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200), mask 0x6200, controls the text of todayViewersCountNumber3.
     */
    private boolean onChangeVmTodayViewersCountNumber3(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400), mask 0x6400, controls the text of todayViewersCountNumber5.
     */
    private boolean onChangeVmTodayViewersCountNumber5(androidx.databinding.ObservableField<java.lang.String> VmTodayViewersCountNumber5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800), mask 0x6800, controls the visibility of todayViewersCountNumber6.
     */
    private boolean onChangeVmTodayViewersCountIsNumber6Visible(androidx.databinding.ObservableBoolean VmTodayViewersCountIsNumber6Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000), mask 0x7000, controls the visibility of todayViewersCountNumber2.
     */
    private boolean onChangeVmTodayViewersCountIsNumber2Visible(androidx.databinding.ObservableBoolean VmTodayViewersCountIsNumber2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * For each observable whose own bit, the vm bit or the invalidate bit is set, this pass
     * fetches the observable from vm.getTodayViewersCount(), re-registers it under its slot id and
     * reads its value. It then writes only the views whose masks match.
     */
    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets a new bit and causes another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once. With a null model every observable stays null, each updateRegistration
        // call drops its listener, every text is set to null and every view bound to a visibility
        // flag becomes GONE.
        GarvitixViewersCountViewModel vm = mVm;
        ObservableViewersCount vmTodayViewersCount = null;
        ObservableBoolean vmTodayViewersCountIsNumber2Visible = null;
        ObservableBoolean vmTodayViewersCountIsNumber3Visible = null;
        ObservableBoolean vmTodayViewersCountIsNumber4Visible = null;
        ObservableBoolean vmTodayViewersCountIsNumber5Visible = null;
        ObservableBoolean vmTodayViewersCountIsNumber6Visible = null;
        ObservableBoolean vmTodayViewersCountIsNumber7Visible = null;
        boolean vmTodayViewersCountIsNumber2VisibleGet = false;
        boolean vmTodayViewersCountIsNumber3VisibleGet = false;
        boolean vmTodayViewersCountIsNumber4VisibleGet = false;
        boolean vmTodayViewersCountIsNumber5VisibleGet = false;
        boolean vmTodayViewersCountIsNumber6VisibleGet = false;
        boolean vmTodayViewersCountIsNumber7VisibleGet = false;
        int vmTodayViewersCountIsNumber2VisibleViewVISIBLEViewGONE = 0;
        int vmTodayViewersCountIsNumber3VisibleViewVISIBLEViewGONE = 0;
        int vmTodayViewersCountIsNumber4VisibleViewVISIBLEViewGONE = 0;
        int vmTodayViewersCountIsNumber5VisibleViewVISIBLEViewGONE = 0;
        int vmTodayViewersCountIsNumber6VisibleViewVISIBLEViewGONE = 0;
        int vmTodayViewersCountIsNumber7VisibleViewVISIBLEViewGONE = 0;
        ObservableField<String> vmTodayViewersCountNumber1 = null;
        ObservableField<String> vmTodayViewersCountNumber2 = null;
        ObservableField<String> vmTodayViewersCountNumber3 = null;
        ObservableField<String> vmTodayViewersCountNumber4 = null;
        ObservableField<String> vmTodayViewersCountNumber5 = null;
        ObservableField<String> vmTodayViewersCountNumber6 = null;
        ObservableField<String> vmTodayViewersCountNumber7 = null;
        java.lang.String vmTodayViewersCountNumber1Get = null;
        java.lang.String vmTodayViewersCountNumber2Get = null;
        java.lang.String vmTodayViewersCountNumber3Get = null;
        java.lang.String vmTodayViewersCountNumber4Get = null;
        java.lang.String vmTodayViewersCountNumber5Get = null;
        java.lang.String vmTodayViewersCountNumber6Get = null;
        java.lang.String vmTodayViewersCountNumber7Get = null;

        // 0x7fff covers bits 0 to 14: the thirteen observables, vm and invalidateAll. No read runs
        // unless at least one of them is set.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // The todayViewersCount object has no slot of its own. A new one placed on the
                // same model is noticed only after setVm or invalidateAll.
                if (vm != null) {
                    // read vm.todayViewersCount
                    vmTodayViewersCount = vm.getTodayViewersCount();
                }

                // Example: when isNumber5Visible fires it sets bit 0 (0x1). Since 0x1 & 0x6001 is
                // non-zero, only this block and the later visibility write for
                // todayViewersCountNumber5 run, and the other twelve blocks see 0 and skip.
                if ((dirtyFlags & 0x6001L) != 0) {
                        if (vmTodayViewersCount != null) {
                            // read vm.todayViewersCount.isNumber5Visible
                            vmTodayViewersCountIsNumber5Visible = vmTodayViewersCount.isNumber5Visible();
                        }
                        // updateRegistration moves slot 0's listener to this observable and drops
                        // the one on any earlier object, while null just removes it.
                        // Re-registering on every pass keeps the slot on whichever object the
                        // current model holds.
                        updateRegistration(0, vmTodayViewersCountIsNumber5Visible);

                        // If the model or this field is null, the flag stays false and the digit
                        // gets View.GONE, so it takes no space in the layout.
                        if (vmTodayViewersCountIsNumber5Visible != null) {
                            // read vm.todayViewersCount.isNumber5Visible.get()
                            vmTodayViewersCountIsNumber5VisibleGet = vmTodayViewersCountIsNumber5Visible.get();
                        }
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(vmTodayViewersCountIsNumber5VisibleGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                        // read vm.todayViewersCount.isNumber5Visible.get() ? View.VISIBLE : View.GONE
                        vmTodayViewersCountIsNumber5VisibleViewVISIBLEViewGONE = ((vmTodayViewersCountIsNumber5VisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
            // When the observable is null the string stays null, and the later setText leaves
            // todayViewersCountNumber6 empty.
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number6
                        vmTodayViewersCountNumber6 = vmTodayViewersCount.getNumber6();
                    }
                    updateRegistration(1, vmTodayViewersCountNumber6);

                    if (vmTodayViewersCountNumber6 != null) {
                        // read vm.todayViewersCount.number6.get()
                        vmTodayViewersCountNumber6Get = vmTodayViewersCountNumber6.get();
                    }
            }
            // Slot 2 feeds only the text of todayViewersCountNumber2, and slot 12 decides its
            // visibility separately.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number2
                        vmTodayViewersCountNumber2 = vmTodayViewersCount.getNumber2();
                    }
                    updateRegistration(2, vmTodayViewersCountNumber2);

                    if (vmTodayViewersCountNumber2 != null) {
                        // read vm.todayViewersCount.number2.get()
                        vmTodayViewersCountNumber2Get = vmTodayViewersCountNumber2.get();
                    }
            }
            // Slot 3 carries the text of todayViewersCountNumber4, while slot 4 below decides
            // whether that digit and comma1 are shown.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number4
                        vmTodayViewersCountNumber4 = vmTodayViewersCount.getNumber4();
                    }
                    updateRegistration(3, vmTodayViewersCountNumber4);

                    if (vmTodayViewersCountNumber4 != null) {
                        // read vm.todayViewersCount.number4.get()
                        vmTodayViewersCountNumber4Get = vmTodayViewersCountNumber4.get();
                    }
            }
                // One value drives two views here: the write under mask 0x6010 gives both
                // todayViewersCountNumber4 and todayViewersCountComma1 the same VISIBLE or GONE.
                if ((dirtyFlags & 0x6010L) != 0) {

                        if (vmTodayViewersCount != null) {
                            // read vm.todayViewersCount.isNumber4Visible
                            vmTodayViewersCountIsNumber4Visible = vmTodayViewersCount.isNumber4Visible();
                        }
                        updateRegistration(4, vmTodayViewersCountIsNumber4Visible);

                        if (vmTodayViewersCountIsNumber4Visible != null) {
                            // read vm.todayViewersCount.isNumber4Visible.get()
                            vmTodayViewersCountIsNumber4VisibleGet = vmTodayViewersCountIsNumber4Visible.get();
                        }
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(vmTodayViewersCountIsNumber4VisibleGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                        // read vm.todayViewersCount.isNumber4Visible.get() ? View.VISIBLE : View.GONE
                        vmTodayViewersCountIsNumber4VisibleViewVISIBLEViewGONE = ((vmTodayViewersCountIsNumber4VisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
            // Slot 5 sets only todayViewersCountNumber3's visibility, and no comma is tied to it.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.isNumber3Visible
                        vmTodayViewersCountIsNumber3Visible = vmTodayViewersCount.isNumber3Visible();
                    }
                    updateRegistration(5, vmTodayViewersCountIsNumber3Visible);

                    if (vmTodayViewersCountIsNumber3Visible != null) {
                        // read vm.todayViewersCount.isNumber3Visible.get()
                        vmTodayViewersCountIsNumber3VisibleGet = vmTodayViewersCountIsNumber3Visible.get();
                    }
                if((dirtyFlags & 0x6020L) != 0) {
                    if(vmTodayViewersCountIsNumber3VisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read vm.todayViewersCount.isNumber3Visible.get() ? View.VISIBLE : View.GONE
                    vmTodayViewersCountIsNumber3VisibleViewVISIBLEViewGONE = ((vmTodayViewersCountIsNumber3VisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Slot 6 carries the text of todayViewersCountNumber7, which is written even while
            // slot 7 hides that view.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number7
                        vmTodayViewersCountNumber7 = vmTodayViewersCount.getNumber7();
                    }
                    updateRegistration(6, vmTodayViewersCountNumber7);

                    if (vmTodayViewersCountNumber7 != null) {
                        // read vm.todayViewersCount.number7.get()
                        vmTodayViewersCountNumber7Get = vmTodayViewersCountNumber7.get();
                    }
            }
                // Like slot 4, slot 7 controls two views, todayViewersCountNumber7 and
                // todayViewersCountComma2.
                if ((dirtyFlags & 0x6080L) != 0) {

                        if (vmTodayViewersCount != null) {
                            // read vm.todayViewersCount.isNumber7Visible
                            vmTodayViewersCountIsNumber7Visible = vmTodayViewersCount.isNumber7Visible();
                        }
                        updateRegistration(7, vmTodayViewersCountIsNumber7Visible);

                        if (vmTodayViewersCountIsNumber7Visible != null) {
                            // read vm.todayViewersCount.isNumber7Visible.get()
                            vmTodayViewersCountIsNumber7VisibleGet = vmTodayViewersCountIsNumber7Visible.get();
                        }
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(vmTodayViewersCountIsNumber7VisibleGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                        // read vm.todayViewersCount.isNumber7Visible.get() ? View.VISIBLE : View.GONE
                        vmTodayViewersCountIsNumber7VisibleViewVISIBLEViewGONE = ((vmTodayViewersCountIsNumber7VisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
            // Slot 8 is text only: nothing in this class changes the visibility of
            // todayViewersCountNumber1.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number1
                        vmTodayViewersCountNumber1 = vmTodayViewersCount.getNumber1();
                    }
                    updateRegistration(8, vmTodayViewersCountNumber1);

                    if (vmTodayViewersCountNumber1 != null) {
                        // read vm.todayViewersCount.number1.get()
                        vmTodayViewersCountNumber1Get = vmTodayViewersCountNumber1.get();
                    }
            }
            // Slot 9 carries the text of todayViewersCountNumber3.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number3
                        vmTodayViewersCountNumber3 = vmTodayViewersCount.getNumber3();
                    }
                    updateRegistration(9, vmTodayViewersCountNumber3);

                    if (vmTodayViewersCountNumber3 != null) {
                        // read vm.todayViewersCount.number3.get()
                        vmTodayViewersCountNumber3Get = vmTodayViewersCountNumber3.get();
                    }
            }
            // Slot 10 carries the text of todayViewersCountNumber5.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (vmTodayViewersCount != null) {
                        // read vm.todayViewersCount.number5
                        vmTodayViewersCountNumber5 = vmTodayViewersCount.getNumber5();
                    }
                    updateRegistration(10, vmTodayViewersCountNumber5);

                    if (vmTodayViewersCountNumber5 != null) {
                        // read vm.todayViewersCount.number5.get()
                        vmTodayViewersCountNumber5Get = vmTodayViewersCountNumber5.get();
                    }
            }
                // Slot 11 decides the visibility of todayViewersCountNumber6, independent of its
                // text in slot 1.
                if ((dirtyFlags & 0x6800L) != 0) {

                        if (vmTodayViewersCount != null) {
                            // read vm.todayViewersCount.isNumber6Visible
                            vmTodayViewersCountIsNumber6Visible = vmTodayViewersCount.isNumber6Visible();
                        }
                        updateRegistration(11, vmTodayViewersCountIsNumber6Visible);

                        if (vmTodayViewersCountIsNumber6Visible != null) {
                            // read vm.todayViewersCount.isNumber6Visible.get()
                            vmTodayViewersCountIsNumber6VisibleGet = vmTodayViewersCountIsNumber6Visible.get();
                        }
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(vmTodayViewersCountIsNumber6VisibleGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                        // read vm.todayViewersCount.isNumber6Visible.get() ? View.VISIBLE : View.GONE
                        vmTodayViewersCountIsNumber6VisibleViewVISIBLEViewGONE = ((vmTodayViewersCountIsNumber6VisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
                // Slot 12 uses bit 0x1000, so its mask is 0x1000 | 0x2000 | 0x4000 = 0x7000 rather
                // than 0x6000 plus a low bit.
                if ((dirtyFlags & 0x7000L) != 0) {

                        if (vmTodayViewersCount != null) {
                            // read vm.todayViewersCount.isNumber2Visible
                            vmTodayViewersCountIsNumber2Visible = vmTodayViewersCount.isNumber2Visible();
                        }
                        updateRegistration(12, vmTodayViewersCountIsNumber2Visible);

                        if (vmTodayViewersCountIsNumber2Visible != null) {
                            // read vm.todayViewersCount.isNumber2Visible.get()
                            vmTodayViewersCountIsNumber2VisibleGet = vmTodayViewersCountIsNumber2Visible.get();
                        }
                    if((dirtyFlags & 0x7000L) != 0) {
                        if(vmTodayViewersCountIsNumber2VisibleGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                        // read vm.todayViewersCount.isNumber2Visible.get() ? View.VISIBLE : View.GONE
                        vmTodayViewersCountIsNumber2VisibleViewVISIBLEViewGONE = ((vmTodayViewersCountIsNumber2VisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
            // Each write is guarded by the same mask as the read that produced its value, so a
            // skipped read never pushes its default null or GONE onto a view. A mask changed in
            // one place must be changed in both.
            if ((dirtyFlags & 0x6010L) != 0) {
                // Comma1 shares number4's value, so the separator appears and disappears with that
                // digit.
                this.todayViewersCountComma1.setVisibility(vmTodayViewersCountIsNumber4VisibleViewVISIBLEViewGONE);
                this.todayViewersCountNumber4.setVisibility(vmTodayViewersCountIsNumber4VisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                // Comma2 likewise follows number7's visibility.
                this.todayViewersCountComma2.setVisibility(vmTodayViewersCountIsNumber7VisibleViewVISIBLEViewGONE);
                this.todayViewersCountNumber7.setVisibility(vmTodayViewersCountIsNumber7VisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                // The binding adapter's setText skips the write when the text is unchanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber1, vmTodayViewersCountNumber1Get);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber2, vmTodayViewersCountNumber2Get);
            }
            // Text and visibility of todayViewersCountNumber2 come from separate observables under
            // masks 0x6004 and 0x7000, so either one can update without the other.
            if ((dirtyFlags & 0x7000L) != 0) {
                this.todayViewersCountNumber2.setVisibility(vmTodayViewersCountIsNumber2VisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber3, vmTodayViewersCountNumber3Get);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                this.todayViewersCountNumber3.setVisibility(vmTodayViewersCountIsNumber3VisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber4, vmTodayViewersCountNumber4Get);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber5, vmTodayViewersCountNumber5Get);
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                this.todayViewersCountNumber5.setVisibility(vmTodayViewersCountIsNumber5VisibleViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber6, vmTodayViewersCountNumber6Get);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                this.todayViewersCountNumber6.setVisibility(vmTodayViewersCountIsNumber6VisibleViewVISIBLEViewGONE);
            }
            // This is the last write; a new text reaches todayViewersCountNumber7 even while that
            // view is GONE.
            if ((dirtyFlags & 0x6040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.todayViewersCountNumber7, vmTodayViewersCountNumber7Get);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.todayViewersCount.isNumber5Visible
        flag 1 (0x2L): vm.todayViewersCount.number6
        flag 2 (0x4L): vm.todayViewersCount.number2
        flag 3 (0x8L): vm.todayViewersCount.number4
        flag 4 (0x10L): vm.todayViewersCount.isNumber4Visible
        flag 5 (0x20L): vm.todayViewersCount.isNumber3Visible
        flag 6 (0x40L): vm.todayViewersCount.number7
        flag 7 (0x80L): vm.todayViewersCount.isNumber7Visible
        flag 8 (0x100L): vm.todayViewersCount.number1
        flag 9 (0x200L): vm.todayViewersCount.number3
        flag 10 (0x400L): vm.todayViewersCount.number5
        flag 11 (0x800L): vm.todayViewersCount.isNumber6Visible
        flag 12 (0x1000L): vm.todayViewersCount.isNumber2Visible
        flag 13 (0x2000L): vm
        flag 14 (0x4000L): null
        flag 15 (0x8000L): vm.todayViewersCount.isNumber4Visible.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): vm.todayViewersCount.isNumber4Visible.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): vm.todayViewersCount.isNumber7Visible.get() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): vm.todayViewersCount.isNumber7Visible.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): vm.todayViewersCount.isNumber5Visible.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vm.todayViewersCount.isNumber5Visible.get() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): vm.todayViewersCount.isNumber3Visible.get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): vm.todayViewersCount.isNumber3Visible.get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): vm.todayViewersCount.isNumber6Visible.get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): vm.todayViewersCount.isNumber6Visible.get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): vm.todayViewersCount.isNumber2Visible.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): vm.todayViewersCount.isNumber2Visible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
