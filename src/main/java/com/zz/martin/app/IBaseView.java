package com.zz.martin.app;

/**
 * What every screen offers to a presenter: a loading dialog, toasts, network errors, the keyboard
 * and the way back.
 */
public interface IBaseView {

    void showDialog();

    void showDialog(String msg);

    void hideDialog();

    void showToast(String msg);

    void showNetworkError(String msg);

    void hideKeyboard();

    void back();
}
