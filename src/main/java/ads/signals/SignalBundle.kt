package ads.signals

import java.util.concurrent.ConcurrentHashMap

// The collected signal values by name; signals collected in parallel write into it at once.
class SignalBundle : ConcurrentHashMap<String, Any>()
