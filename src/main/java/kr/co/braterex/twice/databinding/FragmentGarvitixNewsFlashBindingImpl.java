/*
 * Concrete news-flash binding that keeps the fragment's views in step with a NewsFlashViewModel.
 * Dirty bits are 0x1 isChanging, 0x2 content2, 0x4 content1, 0x8 dummy content, 0x10 vm replaced
 * and 0x20 initial pass. Each observable field is registered under its own local id, so a change
 * to one field sets only its bit and the next pass re-reads just that field. Three click listeners
 * are built once and attached on the first pass. They call _internalCallbackOnClick, which hands
 * vm.showNewsFlash the clicked view's context and the matching content field. Every access to
 * mDirtyFlags is synchronized on this.
 */
package kr.co.braterex.twice.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.braterex.twice.BR;
import kr.co.braterex.twice.R;

public class FragmentGarvitixNewsFlashBindingImpl extends FragmentGarvitixNewsFlashBinding implements kr.co.braterex.twice.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 7 to 11. The rows and texts take slots 1 to 6 and the root
        // slot 0, giving twelve slots in all.
        sViewsWithIds.put(R.id.motion, 7);
        sViewsWithIds.put(R.id.newsFlashTitle1, 8);
        sViewsWithIds.put(R.id.newsFlashTitle2, 9);
        sViewsWithIds.put(R.id.expand, 10);
        sViewsWithIds.put(R.id.dummyTitle, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * mCallback3 serves the dummy row, mCallback2 the second row and mCallback1 the first row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentGarvitixNewsFlashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGarvitixNewsFlashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            );
        // Clears the tags that mapBindings used to find these views.
        this.dummyContent.setTag(null);
        this.dummyLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newsFlashContent1.setTag(null);
        this.newsFlashContent2.setTag(null);
        this.newsFlashLayout1.setTag(null);
        this.newsFlashLayout2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new kr.co.braterex.twice.generated.callback.OnClickListener(this, 2);
        // Each listener holds the source id that _internalCallbackOnClick switches on: 1 for the
        // first row, 2 for the second and 3 for the dummy row.
        mCallback3 = new kr.co.braterex.twice.generated.callback.OnClickListener(this, 3);
        mCallback1 = new kr.co.braterex.twice.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, because the first pass attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 marks the first pass. It alone attaches the click listeners, and every
                // field mask includes it, so all four fields are also read.
                mDirtyFlags = 0x20L;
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
        // Only BR.vm is accepted. Any other object type makes the cast throw ClassCastException.
        if (BR.vm == variableId) {
            setVm((kr.co.braterex.twice.ui.wow.news.NewsFlashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable kr.co.braterex.twice.ui.wow.news.NewsFlashViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in every field mask (0x31, 0x32, 0x34 and 0x38). A new model therefore
            // re-reads all four fields and moves each observation to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The case numbers match the local ids passed to updateRegistration in
                // executeBindings: 0 isChanging, 1 content2, 2 content1 and 3 dummy content.
                return onChangeVmIsChanging((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmNewsFlashContent2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNewsFlashContent1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmDummyContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsChanging(androidx.databinding.ObservableBoolean VmIsChanging, int fieldId) {
        // ObservableBoolean and ObservableField report set() as a whole-object change, BR._all, so
        // any set() marks the bit. Returning true makes ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewsFlashContent2(androidx.databinding.ObservableField<java.lang.String> VmNewsFlashContent2, int fieldId) {
        // Marks only the second row's text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewsFlashContent1(androidx.databinding.ObservableField<java.lang.String> VmNewsFlashContent1, int fieldId) {
        // Marks only the first row's text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDummyContent(androidx.databinding.ObservableField<java.lang.String> VmDummyContent, int fieldId) {
        // Marks only the dummy row's text dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String vmNewsFlashContent2Get = null;
        java.lang.String vmNewsFlashContent1Get = null;
        java.lang.String vmDummyContentGet = null;
        // Stays false when vm or isChanging is null, which leaves the dummy row GONE.
        boolean vmIsChangingGet = false;
        // Reads the model once, so every field in this pass comes from the same view model.
        kr.co.braterex.twice.ui.wow.news.NewsFlashViewModel vm = mVm;
        int vmIsChangingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmNewsFlashContent2 = null;
        androidx.databinding.ObservableBoolean vmIsChanging = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewsFlashContent1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmDummyContent = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skips every model read unless at least one of the six bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Runs when isChanging changed, vm was replaced or on the first pass. For example,
            // after setVm the mask is 0x10, and 0x10 & 0x31 is non-zero, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isChanging
                        vmIsChanging = vm.isChanging();
                    }
                    // updateRegistration drops the listener from any previously watched field and
                    // attaches it to this one, or to nothing when it is null. Later set() calls on
                    // an old model's field then go unseen.
                    updateRegistration(0, vmIsChanging);


                    if (vmIsChanging != null) {
                        // read vm.isChanging.get()
                        vmIsChangingGet = vmIsChanging.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmIsChangingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isChanging.get() ? View.VISIBLE : View.GONE
                    vmIsChangingViewVISIBLEViewGONE = ((vmIsChangingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when the second row's text changed, vm was replaced or on the first pass.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.newsFlashContent2
                        vmNewsFlashContent2 = vm.getNewsFlashContent2();
                    }
                    // Watches content2 under local id 1, the id onFieldChange maps to bit 0x2.
                    updateRegistration(1, vmNewsFlashContent2);


                    if (vmNewsFlashContent2 != null) {
                        // read vm.newsFlashContent2.get()
                        vmNewsFlashContent2Get = vmNewsFlashContent2.get();
                    }
            }
            // Runs when the first row's text changed, vm was replaced or on the first pass.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.newsFlashContent1
                        vmNewsFlashContent1 = vm.getNewsFlashContent1();
                    }
                    updateRegistration(2, vmNewsFlashContent1);


                    if (vmNewsFlashContent1 != null) {
                        // read vm.newsFlashContent1.get()
                        vmNewsFlashContent1Get = vmNewsFlashContent1.get();
                    }
            }
            // Runs when the dummy text changed, vm was replaced or on the first pass.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.dummyContent
                        vmDummyContent = vm.getDummyContent();
                    }
                    updateRegistration(3, vmDummyContent);


                    if (vmDummyContent != null) {
                        // read vm.dummyContent.get()
                        vmDummyContentGet = vmDummyContent.get();
                    }
            }
        }
        // Visibility is written only when isChanging, vm or the first-pass bit is set, so a
        // text-only change leaves it alone.
        if ((dirtyFlags & 0x31L) != 0) {

            this.dummyLayout.setVisibility(vmIsChangingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the first pass. They read mVm when clicked, so a later
        // setVm needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.dummyLayout.setOnClickListener(mCallback3);
            this.newsFlashLayout1.setOnClickListener(mCallback1);
            this.newsFlashLayout2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null model or a null field yields null here, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dummyContent, vmDummyContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsFlashContent1, vmNewsFlashContent1Get);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsFlashContent2, vmNewsFlashContent2Get);
        }
    }
    /**
     * Called by the click listeners with the source id they were built with; ids without a case
     * are ignored. Reading mVm once keeps the null check and the call on the same model even if
     * setVm runs in between.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        kr.co.braterex.twice.ui.wow.news.NewsFlashViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vm.showNewsFlash(vm.newsFlashContent2)
                vmJavaLangObjectNull = (vm) != (null);
                // Nothing happens when no model is set.
                if (vmJavaLangObjectNull) {


                    // The clicked view is needed for its context, so a null view also skips the
                    // call.
                    if (callbackArg_0 != null) {
                        // Passes the ObservableField itself, not its current string, so
                        // showNewsFlash gets the field.
                        vm.showNewsFlash(callbackArg_0.getContext(), vm.getNewsFlashContent2());
                    }
                }
                break;
            }
            case 3: {
                // vm.showNewsFlash(vm.dummyContent)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // The dummy row passes the dummyContent field.
                        vm.showNewsFlash(callbackArg_0.getContext(), vm.getDummyContent());
                    }
                }
                break;
            }
            case 1: {
                // vm.showNewsFlash(vm.newsFlashContent1)
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    if (callbackArg_0 != null) {
                        // The first row passes the newsFlashContent1 field.
                        vm.showNewsFlash(callbackArg_0.getContext(), vm.getNewsFlashContent1());
                    }
                }
                break;
            }
        }
    }
}
