package com.dalvobex.apple.shijianlin;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public final class BuildConfig {
  public static volatile IncrementalChange $change;
  
  public BuildConfig() {
    initialize();
  }
  
  BuildConfig(Object[] args, InstantReloadException reloadException) {
    applyInitArgs(args, reloadException);
  }
  
  // Instant Run entry point that forwards calls to the superclass methods by signature hash.
  public static Object access$super(BuildConfig config, String name, Object... args) {
    try {
      Object result;
      switch (name.hashCode()) {
      case -2128160755: 
        result = config.superToString();
        break;
      case -1600833221: 
        config.superWait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
        result = null;
        break;
      case -1554832987: 
        config.superFinalize();
        result = null;
        break;
      case -1166127280: 
        config.superNotify();
        result = null;
        break;
      case -1021472056: 
        config.superWait(((Number)args[0]).longValue());
        result = null;
        break;
      case -712101345: 
        config.superNotifyAll();
        result = null;
        break;
      case 201261558: 
        result = config.superGetClass();
        break;
      case 244142972: 
        config.superWait();
        result = null;
        break;
      case 1403628309: 
        result = new Integer(config.superHashCode());
        break;
      case 1814730534: 
        result = new Boolean(config.superEquals(args[0]));
        break;
      case 2025021518: 
        result = config.superClone();
        break;
      default: 
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/dalvobex/apple/shijianlin/BuildConfig" }));
      }
      return result;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Lets a hot-swapped implementation take over construction when one is installed.
  private void initialize() {
    IncrementalChange change = $change;
    if (change != null) {
      Object[] locals = new Object[1];
      locals[0] = locals;
      applyInitArgs((Object[])change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", locals), null);
    }
    if (change != null) {
      change._access$dispatch("init$body.(Lcom/dalvobex/apple/shijianlin/BuildConfig;)V", new Object[] { this });
    }
  }
  
  private void applyInitArgs(Object[] args, InstantReloadException reloadException) {
    try {
      String name = (String)args[0];
      switch (name.hashCode()) {
      case -1968665286: 
        break;
      case 210674111: 
        initialize();
        break;
      default: 
        throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[] { name, Integer.valueOf(name.hashCode()), "com/dalvobex/apple/shijianlin/BuildConfig" }));
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
  
  private String superToString() {
    return super.toString();
  }
  
  private void superWait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }
  
  private void superFinalize() throws Throwable {
    super.finalize();
  }
  
  private void superNotify() {
    super.notify();
  }
  
  private void superWait(long timeout) throws InterruptedException {
    super.wait(timeout);
  }
  
  private void superNotifyAll() {
    super.notifyAll();
  }
  
  private Class superGetClass() {
    return super.getClass();
  }
  
  private void superWait() throws InterruptedException {
    super.wait();
  }
  
  private int superHashCode() {
    return super.hashCode();
  }
  
  private boolean superEquals(Object other) {
    return super.equals(other);
  }
  
  private Object superClone() throws CloneNotSupportedException {
    return super.clone();
  }
  
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.dalvobex.apple.shijianlin";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
