/*
 * Exposes a native vector of MrzRectVector elements as a java.util.List, forwarding every
 * operation through JVMrzJavaJNI with the native address held in cPtr. The mutating AbstractList
 * overrides bump modCount and then delegate to the do* methods that make the native calls. A
 * wrapper frees its native vector at most once, through delete or finalization, and only when
 * swigCMemOwn is set.
 */
package com.ixrerex.jvision.jvmrzjava.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

@SuppressWarnings("all")
public class MrzRectVectorVector extends AbstractList<MrzRectVector> implements RandomAccess {
	/**
	 * True when this wrapper must free the native vector; the constructors that allocate through
	 * JVMrzJavaJNI pass true.
	 */
	public transient boolean swigCMemOwn;
	/**
	 * Native address of the vector; it is zero after delete.
	 */
	public transient long cPtr;
	
	public MrzRectVectorVector(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		this.cPtr = cPtr;
	}
	
	public static long getCPtr(MrzRectVectorVector obj) {
		return (obj == null) ? 0 : obj.cPtr;
	}
	
	@SuppressWarnings("deprecation")
	public void finalize() {
		delete();
	}
	
	public synchronized void delete() {
		if (cPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the native delete, so a repeated delete or the later
				// finalizer cannot free the same vector twice.
				swigCMemOwn = false;
				JVMrzJavaJNI.delete_MrzRectVectorVector(cPtr);
			}
			cPtr = 0;
		}
	}
	
	public MrzRectVectorVector(MrzRectVector[] initialElements) {
		this();
		// Reserving the array length up front avoids repeated native growth during the adds; the
		// Iterable constructor cannot know the count and skips this.
		reserve(initialElements.length);
		
		for (MrzRectVector element : initialElements) {
			add(element);
		}
	}
	
	public MrzRectVectorVector(Iterable<MrzRectVector> initialElements) {
		this();
		for (MrzRectVector element : initialElements) {
			add(element);
		}
	}
	
	public MrzRectVector get(int index) {
		return doGet(index);
	}
	
	public MrzRectVector set(int index, MrzRectVector e) {
		return doSet(index, e);
	}
	
	public boolean add(MrzRectVector e) {
		// Incrementing modCount lets AbstractList iterators fail fast on structural changes made
		// during iteration; set leaves it untouched.
		modCount++;
		doAdd(e);
		return true;
	}
	
	public void add(int index, MrzRectVector e) {
		modCount++;
		doAdd(index, e);
	}
	
	public MrzRectVector remove(int index) {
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
	
	public MrzRectVectorVector() {
		this(JVMrzJavaJNI.new_MrzRectVectorVector__SWIG_0(), true);
	}
	
	public MrzRectVectorVector(MrzRectVectorVector other) {
		this(JVMrzJavaJNI.new_MrzRectVectorVector__SWIG_1(MrzRectVectorVector.getCPtr(other), other),
				true);
	}
	
	public MrzRectVectorVector(int count, MrzRectVector value) {
		this(JVMrzJavaJNI.new_MrzRectVectorVector__SWIG_2(count, MrzRectVector.getCPtr(value), value),
				true);
	}
	
	public long capacity() {
		return JVMrzJavaJNI.MrzRectVectorVector_capacity(cPtr, this);
	}
	
	public void clear() {
		JVMrzJavaJNI.MrzRectVectorVector_clear(cPtr, this);
	}
	
	public boolean isEmpty() {
		return JVMrzJavaJNI.MrzRectVectorVector_isEmpty(cPtr, this);
	}
	
	public void reserve(long numberOfElements) {
		JVMrzJavaJNI.MrzRectVectorVector_reserve(cPtr, this, numberOfElements);
	}
	
	public final int doSize() {
		return JVMrzJavaJNI.MrzRectVectorVector_doSize(cPtr, this);
	}
	
	public final void doAdd(MrzRectVector value) {
		JVMrzJavaJNI.MrzRectVectorVector_doAdd__SWIG_0(cPtr, this, MrzRectVector.getCPtr(value), value);
	}
	
	public final void doAdd(int index, MrzRectVector value) {
		JVMrzJavaJNI.MrzRectVectorVector_doAdd__SWIG_1(cPtr, this, index, MrzRectVector.getCPtr(value),
				value);
	}
	
	public final MrzRectVector doRemove(int index) {
		// The removed element comes back as an owning wrapper, so its native memory is released
		// when that wrapper is deleted.
		return new MrzRectVector(JVMrzJavaJNI.MrzRectVectorVector_doRemove(cPtr, this, index), true);
	}
	
	public final MrzRectVector doGet(int index) {
		// The result does not own its memory, so deleting it never frees the element still held in
		// this vector.
		return new MrzRectVector(JVMrzJavaJNI.MrzRectVectorVector_doGet(cPtr, this, index), false);
	}
	
	public final MrzRectVector doSet(int index, MrzRectVector value) {
		return new MrzRectVector(JVMrzJavaJNI.MrzRectVectorVector_doSet(cPtr, this, index, MrzRectVector.getCPtr(value),
				value), true);
	}
	
	public final void doRemoveRange(int fromIndex, int toIndex) {
		JVMrzJavaJNI.MrzRectVectorVector_doRemoveRange(cPtr, this, fromIndex, toIndex);
	}
}
