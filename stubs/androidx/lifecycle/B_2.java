// Stand-in: obfuscated name for androidx.lifecycle.MutableLiveData.
package androidx.lifecycle;

public class B_2 extends MutableLiveData<Object> {}
