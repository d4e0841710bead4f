(ns sample.math-test
  (:require [clojure.test :refer [deftest is]]))

(deftest addition
  (is (= 4 (+ 2 2))))

(deftest subtraction
  (is (= 1 (- 3 1))))
