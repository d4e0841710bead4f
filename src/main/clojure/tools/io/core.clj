(ns tools.io.core
  (:require [clojure.java.io :as io]))

(defn -main
  "Copies each file named in paths, in order, to *out*, then flushes it."
  [& paths]
  (doseq [path paths]
    (io/copy (io/file path) *out*))
  (flush))
