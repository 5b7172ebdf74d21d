/*
 * Adapts a set of fixed calls into string-named calls on the c instance held in field a, passing
 * along any inflater, container, bundle or context. Field a is set only by a(IAdInterListener),
 * through c.a(listener, this). Until then every other method dereferences null and throws. Every
 * getter and setTarget delegates to a, while handleEvent always returns null.
 */
package com.baidu.mobads.sdk.internal.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.IAdInterListener;
import com.nativedecode.NativeDecoder;

import java.util.Map;

import com.nativedecode.NativeDecoder.Base64Decoder;

public class e implements a_2 {
    /**
     * Null until a(IAdInterListener) receives a non-null listener.
     */
    private c a;

    @Nullable
    public View a(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, Bundle bundle) {
        Object ret = a.a(Base64Decoder.decode(new byte[]{}, 126), layoutInflater, viewGroup, bundle);
        // Any non-View result, including null, is returned as null.
        return ret instanceof View ? (View) ret : null;
    }

    public void a() {
        a.a(NativeDecoder.decodeToString(new byte[]{}, 192));
    }

    public void a(Context context) {
        a.a(Base64Decoder.decode(new byte[]{}, 67), context);
    }

    public void a(@Nullable Bundle bundle) {
        a.a(Base64Decoder.decode(new byte[]{}, 63), bundle);
    }

    public void a(IAdInterListener interListener) {
        // A null listener leaves the current proxy unchanged.
        if (interListener != null) {
            a = c.a(interListener, this);
        }
    }

    public void b() {
        a.a(NativeDecoder.decodeToString(new byte[]{}, 239));
    }

    @Override
    public Object handleEvent(String method, String target, Object[] args) {
        // Always null, so a d listener wrapping this object writes a null result into the event
        // data.
        return null;
    }

    public void b(@Nullable Bundle bundle) {
        a.a(Base64Decoder.decode(new byte[]{}, 102), bundle);
    }

    public void c() {
        a.a(NativeDecoder.decodeToString(new byte[]{}, 143));
    }

    public void d() {
        a.a(Base64Decoder.decode(new byte[]{}, 189));
    }

    public void e() {
        a.a(NativeDecoder.decodeToString(new byte[]{}, 191));
    }

    public void f() {
        a.a(NativeDecoder.decodeToString(new byte[]{}, 112));
    }

    public void g() {
        a.a(Base64Decoder.decode(new byte[]{}, 118));
    }

    @Override
    public int getCode() {
        return a.getCode();
    }

    @Override
    public Map<String, Object> getData() {
        return a.getData();
    }

    @Override
    @NonNull
    public IAdInterListener getDelegator() {
        return a.getDelegator();
    }

    @Override
    public String getMessage() {
        return a.getMessage();
    }

    @Override
    public Object getTarget() {
        return a.getTarget();
    }

    @Override
    public String getType() {
        return a.getType();
    }

    @Override
    public void setTarget(Object obj) {
        a.setTarget(obj);
    }
}
