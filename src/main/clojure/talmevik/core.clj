(ns ds-test-tools.core
  (:require [clojure.test :as test]))

(defn -main
  "Requires each namespace named in args and runs its clojure.test tests,
  printing each failure and the summary."
  [& args]
  (let [namespaces (map symbol args)]
    (apply require namespaces)
    (apply test/run-tests namespaces)))
