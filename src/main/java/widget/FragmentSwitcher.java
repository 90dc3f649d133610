/*
 * Tab-style switcher that keeps every fragment added to one container and toggles visibility
 * instead of replacing them. The constructor adds and hides each fragment, then shows index 0.
 * selectTab shows one fragment and hides the rest, and selectedIndex records the choice for
 * getCurrentFragment.
 */
package widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentSwitcher {

    public FragmentManager fragmentManager;
    public int containerId;
    public ArrayList<Fragment> fragments;
    public int selectedIndex;

    public FragmentSwitcher(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        initFragments();
    }

    public final void initFragments() {
        for (Fragment fragment : fragments) {
            // Each fragment gets its own add-and-hide transaction; commit is asynchronous, so
            // these run queued in order before the show from selectTab.
            fragmentManager.beginTransaction().add(containerId, fragment).hide(fragment).commit();
        }
        // With an empty list nothing is shown, yet selectedIndex becomes 0 and getCurrentFragment
        // then throws.
        selectTab(0);
    }

    /**
     * An index outside the list hides every fragment but is still stored as selectedIndex.
     */
    public void selectTab(int index) {
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
            fragmentTransaction.commit();
        }
        selectedIndex = index;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

}
