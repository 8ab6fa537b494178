/*
 * Exposes a native vector of strings as a java.util.List, forwarding each operation through
 * JVMrzJavaJNI with the native address in cPtr. Elements cross the boundary as Java String values,
 * so no per-element wrapper or ownership flag is involved. The mutating list overrides bump
 * modCount and then call the do* methods; delete frees the native vector at most once, and only if
 * this wrapper owns it.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("all")
public class StringVector extends AbstractList<String> implements RandomAccess {
	public transient boolean swigCMemOwn;
	public transient long cPtr;
	
	public StringVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		this.cPtr = cPtr;
	}
	
	/**
	 * A null wrapper maps to address zero.
	 */
	public static long getCPtr(StringVector obj) {
		return (obj == null) ? 0 : obj.cPtr;
	}
	
	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (cPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				JVMrzJavaJNI.delete_StringVector(cPtr);
			}
			// The address is zeroed even for a non-owning wrapper, so later calls on it pass zero
			// to the native methods instead of a stale address.
			cPtr = 0;
		}
	}
	
	public StringVector(String[] initialElements) {
		this();
		reserve(initialElements.length);
		
		for (String element : initialElements) {
			add(element);
		}
	}
	
	public StringVector(Iterable<String> initialElements) {
		this();
		for (String element : initialElements) {
			add(element);
		}
	}
	
	public String get(int index) {
		return doGet(index);
	}
	
	public String set(int index, String e) {
		return doSet(index, e);
	}
	
	public boolean add(String e) {
		modCount++;
		doAdd(e);
		return true;
	}
	
	public void add(int index, String e) {
		modCount++;
		doAdd(index, e);
	}
	
	/**
	 * The removed string is returned by value from the native call; modCount is raised first so
	 * iterators see the change.
	 */
	public String remove(int index) {
		modCount++;
		return doRemove(index);
	}
	
	public void removeRange(int fromIndex, int toIndex) {
		modCount++;
		doRemoveRange(fromIndex, toIndex);
	}
	
	public int size() {
		return doSize();
	}
	
	public StringVector() {
		this(JVMrzJavaJNI.new_StringVector__SWIG_0(), true);
	}
	
	public StringVector(StringVector other) {
		this(JVMrzJavaJNI.new_StringVector__SWIG_1(StringVector.getCPtr(other), other), true);
	}
	
	/**
	 * The count and string go straight to the native constructor, and the resulting vector is
	 * owned by this wrapper.
	 */
	public StringVector(int count, String value) {
		this(JVMrzJavaJNI.new_StringVector__SWIG_2(count, value), true);
	}
	
	public long capacity() {
		return JVMrzJavaJNI.StringVector_capacity(cPtr, this);
	}
	
	public void clear() {
		JVMrzJavaJNI.StringVector_clear(cPtr, this);
	}
	
	public boolean isEmpty() {
		return JVMrzJavaJNI.StringVector_isEmpty(cPtr, this);
	}
	
	public void reserve(long numberOfElements) {
		JVMrzJavaJNI.StringVector_reserve(cPtr, this, numberOfElements);
	}
	
	public final int doSize() {
		return JVMrzJavaJNI.StringVector_doSize(cPtr, this);
	}
	
	public final void doAdd(String value) {
		JVMrzJavaJNI.StringVector_doAdd__SWIG_0(cPtr, this, value);
	}
	
	public final void doAdd(int index, String value) {
		JVMrzJavaJNI.StringVector_doAdd__SWIG_1(cPtr, this, index, value);
	}
	
	public final String doRemove(int index) {
		return JVMrzJavaJNI.StringVector_doRemove(cPtr, this, index);
	}
	
	public final String doGet(int index) {
		return JVMrzJavaJNI.StringVector_doGet(cPtr, this, index);
	}
	
	public final String doSet(int index, String value) {
		return JVMrzJavaJNI.StringVector_doSet(cPtr, this, index, value);
	}
	
	public final void doRemoveRange(int fromIndex, int toIndex) {
		JVMrzJavaJNI.StringVector_doRemoveRange(cPtr, this, fromIndex, toIndex);
	}
}
