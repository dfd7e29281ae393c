/*
 * Keeps the Application given to the AndroidViewModel constructor in a public field for
 * subclasses.
 */
package com.zz.martin.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class BaseViewModel extends AndroidViewModel {
    public Application mApplication;

    public BaseViewModel(Application application) {
        super(application);
        mApplication = application;
    }
}
