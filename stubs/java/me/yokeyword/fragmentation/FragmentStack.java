/*
 * Stand-in for Fragmentation (me.yokeyword fragmentation, not served): the stack work shared by
 * SupportActivity and SupportFragment. Each started fragment is added to its container under a
 * unique tag, hides the page shown on top of that container (else the fragment it was started from)
 * and gets a back-stack entry of the same name, so popping shows again the page directly below. A fragment started for a result carries the request code and
 * its starter in its arguments; when it is popped, the starter's onFragmentResult gets the code
 * and the result set with setFragmentResult (RESULT_CANCELED if none was set).
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

final class FragmentStack {
    static final String KEY_REQUEST = "fragmentation:requestCode";
    static final String KEY_FROM = "fragmentation:from";
    static final String KEY_RESULT_CODE = "fragmentation:resultCode";
    static final String KEY_RESULT_DATA = "fragmentation:resultData";

    private FragmentStack() {
    }

    private static String tagOf(Fragment fragment) {
        return fragment.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(fragment));
    }

    /** Adds {@code to} on top of the stack in {@code containerId}; the container's top page (else {@code from}) is hidden. */
    static void push(FragmentManager fm, int containerId, Fragment from, SupportFragment to, Integer requestCode) {
        String tag = tagOf(to);
        // Already added, or an add of this instance is still pending.
        if (to.isAdded() || tag.equals(to.getTag())) {
            return;
        }
        Bundle args = to.getArguments();
        if (args == null) {
            args = new Bundle();
            to.setArguments(args);
        }
        args.remove(KEY_REQUEST);
        args.remove(KEY_RESULT_CODE);
        args.remove(KEY_RESULT_DATA);
        if (requestCode != null && from != null) {
            args.putInt(KEY_REQUEST, requestCode);
            fm.putFragment(args, KEY_FROM, from);
        }
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        Fragment shown = topIn(fm, containerId);
        if (shown != null || from != null) {
            ft.hide(shown != null ? shown : from);
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
    }

    /** Pops the top fragment, once transactions still pending have run. */
    static void popTop(FragmentManager fm) {
        fm.executePendingTransactions();
        popTo(fm, top(fm), true);
    }

    /** Pops to the topmost fragment of {@code fragmentClass}, once pending transactions have run. */
    static void popTo(FragmentManager fm, Class<?> fragmentClass, boolean inclusive) {
        fm.executePendingTransactions();
        popTo(fm, findInStack(fm, fragmentClass), inclusive);
    }

    static SupportFragment top(FragmentManager fm) {
        int count = fm.getBackStackEntryCount();
        if (count == 0) {
            return null;
        }
        Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(count - 1).getName());
        return f instanceof SupportFragment ? (SupportFragment) f : null;
    }

    /** The page on top of the back stack in {@code containerId}, or null when the container holds none. */
    private static Fragment topIn(FragmentManager fm, int containerId) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
            if (f != null && f.getId() == containerId) {
                return f;
            }
        }
        return null;
    }

    /** The fragment below {@code fragment} in the same container, or null at the root. */
    static SupportFragment pre(FragmentManager fm, Fragment fragment) {
        int i = indexOf(fm, fragment.getTag());
        for (i--; i >= 0; i--) {
            Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
            if (f instanceof SupportFragment && f.getId() == fragment.getId()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T extends SupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    private static Fragment findInStack(FragmentManager fm, Class<?> fragmentClass) {
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
            if (f != null && f.getClass() == fragmentClass) {
                return f;
            }
        }
        return null;
    }

    /** Pops the fragments above {@code target} (and {@code target} itself when inclusive). */
    static void popTo(FragmentManager fm, Fragment target, boolean inclusive) {
        if (target == null || fm.isStateSaved()) {
            return;
        }
        int index = indexOf(fm, target.getTag());
        if (index < 0) {
            return;
        }
        List<Fragment> removed = new ArrayList<>();
        for (int i = fm.getBackStackEntryCount() - 1; i >= (inclusive ? index : index + 1); i--) {
            Fragment f = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
            if (f != null) {
                removed.add(f);
            }
        }
        fm.popBackStackImmediate(target.getTag(), inclusive ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        for (Fragment f : removed) {
            deliverResult(fm, f);
        }
    }

    private static int indexOf(FragmentManager fm, String tag) {
        if (tag == null) {
            return -1;
        }
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0; i--) {
            if (tag.equals(fm.getBackStackEntryAt(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    private static void deliverResult(FragmentManager fm, Fragment popped) {
        Bundle args = popped.getArguments();
        if (args == null || !args.containsKey(KEY_REQUEST)) {
            return;
        }
        int requestCode = args.getInt(KEY_REQUEST);
        args.remove(KEY_REQUEST);
        Fragment from;
        try {
            from = fm.getFragment(args, KEY_FROM);
        } catch (IllegalStateException starterGone) {
            return;
        }
        if (from instanceof SupportFragment) {
            ((SupportFragment) from).onFragmentResult(requestCode,
                    args.getInt(KEY_RESULT_CODE, Activity.RESULT_CANCELED), args.getBundle(KEY_RESULT_DATA));
        }
    }
}
